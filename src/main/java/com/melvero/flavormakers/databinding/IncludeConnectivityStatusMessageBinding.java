/*
 * Declares the binding for the connectivity status message layout, which exposes a single
 * TextView. It also provides the static inflate entry points that create the binding. The
 * three-argument inflate supplies the default binding component and defers to the four-argument
 * form. That form hands the layout resource to ViewDataBinding.inflateInternal.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;

public abstract class IncludeConnectivityStatusMessageBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor, so callers can keep the reference for the binding's
     * whole lifetime.
     */
    public final TextView tvConnectivityStatusMessage;

    public IncludeConnectivityStatusMessageBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.tvConnectivityStatusMessage = textView;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the binding component. The view is added to viewGroup only when
     * attachToParent is true.
     */
    public static IncludeConnectivityStatusMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeConnectivityStatusMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast is needed because inflateInternal returns the base ViewDataBinding type. It
        // succeeds only if the layout resource maps to a binding of this type; otherwise it throws
        // ClassCastException.
        return (IncludeConnectivityStatusMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_connectivity_status_message, viewGroup, attachToParent, bindingComponent);
    }
}
