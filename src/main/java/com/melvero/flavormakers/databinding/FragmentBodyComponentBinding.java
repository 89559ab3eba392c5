/*
 * Declares the binding type for the body text layout, which exposes no view fields and carries
 * only a text view model variable. The static inflate methods build an instance from that layout
 * resource.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.text.TextComponentViewModel;

public abstract class FragmentBodyComponentBinding extends ViewDataBinding {

    // variables
    public TextComponentViewModel mViewModel;

    public FragmentBodyComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete subclass stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TextComponentViewModel viewModel);

    @NonNull
    public static FragmentBodyComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBodyComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller adds the returned root.
        return (FragmentBodyComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_body_component, null, false, component);
    }
}
