/*
 * Declares the connectivity-error layout's views and its single view-model variable, plus the
 * factories that inflate the layout. The button, icon, toolbar and two text views are final fields
 * set from the implementing subclass's constructor. The view model is read through getViewModel
 * and written through the abstract setViewModel, which the subclass uses to record that a rebind
 * is needed.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.connectivity.ConnectivityResultViewModel;

public abstract class FragmentConnectivityErrorBinding extends ViewDataBinding {

    @NonNull
    public final Button bConnectivityErrorRetry;
    @NonNull
    public final ImageView ivConnectivityErrorIcon;
    @NonNull
    public final MaterialToolbar tConnectivityError;
    @NonNull
    public final TextView tvConnectivityErrorExplanation;
    @NonNull
    public final TextView tvConnectivityErrorTitle;
    /**
     * The view model that the retry button reports to; it may be null until setViewModel runs.
     */
    public ConnectivityResultViewModel mViewModel;

    public FragmentConnectivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button bConnectivityErrorRetry, ImageView ivConnectivityErrorIcon, MaterialToolbar tConnectivityError,
            TextView tvConnectivityErrorExplanation, TextView tvConnectivityErrorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bConnectivityErrorRetry = bConnectivityErrorRetry;
        this.ivConnectivityErrorIcon = ivConnectivityErrorIcon;
        this.tConnectivityError = tConnectivityError;
        this.tvConnectivityErrorExplanation = tvConnectivityErrorExplanation;
        this.tvConnectivityErrorTitle = tvConnectivityErrorTitle;
    }

    @NonNull
    public static FragmentConnectivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default binding component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConnectivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToParent false: the returned binding's root is detached, and the
        // caller places it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connectivity_error, null, false, component);
    }

    public abstract void setViewModel(@Nullable ConnectivityResultViewModel ViewModel);

    @Nullable
    public ConnectivityResultViewModel getViewModel() {
        return mViewModel;
    }
}
