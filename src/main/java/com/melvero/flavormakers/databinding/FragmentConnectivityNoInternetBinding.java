/*
 * Declares the no-internet layout's views and its two variables, a ConnectivityResultViewModel and
 * a NoInternetViewModel, plus the factories that inflate the layout. The view fields are final and
 * are filled by the implementing subclass's constructor. Each variable has a getter here and an
 * abstract setter, and the subclass's body for that setter decides whether a rebind follows.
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
import com.melvero.flavormakers.features.connectivity.NoInternetViewModel;

public abstract class FragmentConnectivityNoInternetBinding extends ViewDataBinding {

    @NonNull
    public final Button bConnectivityNoInternetRetry;
    @NonNull
    public final ImageView ivConnectivityNoInternetIcon;
    @NonNull
    public final MaterialToolbar tConnectivityNoInternet;
    @NonNull
    public final TextView tvConnectivityNoInternetExplanation;
    @NonNull
    public final TextView tvConnectivityNoInternetTitle;
    /**
     * The model that receives retry clicks in the implementing binding; it is null until
     * setResultViewModel runs.
     */
    public ConnectivityResultViewModel mResultViewModel;
    public NoInternetViewModel mViewModel;

    public FragmentConnectivityNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button bConnectivityNoInternetRetry, ImageView ivConnectivityNoInternetIcon,
            MaterialToolbar tConnectivityNoInternet, TextView tvConnectivityNoInternetExplanation,
            TextView tvConnectivityNoInternetTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bConnectivityNoInternetRetry = bConnectivityNoInternetRetry;
        this.ivConnectivityNoInternetIcon = ivConnectivityNoInternetIcon;
        this.tConnectivityNoInternet = tConnectivityNoInternet;
        this.tvConnectivityNoInternetExplanation = tvConnectivityNoInternetExplanation;
        this.tvConnectivityNoInternetTitle = tvConnectivityNoInternetTitle;
    }

    @NonNull
    public static FragmentConnectivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConnectivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and without attaching, so the caller adds getRoot() where it
        // needs it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connectivity_no_internet, null, false,
                component);
    }

    public abstract void setResultViewModel(@Nullable ConnectivityResultViewModel ViewModel);

    @Nullable
    public ConnectivityResultViewModel getResultViewModel() {
        // Returns the last value given to setResultViewModel, which may be null.
        return mResultViewModel;
    }

    public abstract void setViewModel(@Nullable NoInternetViewModel ViewModel);

    @Nullable
    public NoInternetViewModel getViewModel() {
        // Returns the last value given to setViewModel, which may be null.
        return mViewModel;
    }
}
