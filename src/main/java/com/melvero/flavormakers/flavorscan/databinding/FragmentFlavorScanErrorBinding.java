/*
 * Holds references to the error screen's buttons, texts and root layout from
 * fragment_flavor_scan_error, plus two bound variables: a FlavorScanErrorViewModel and a
 * FlavorScanMediator. Subclasses implement both setters, while the getters return the last value
 * stored, or null. The static inflate methods build an unattached binding from the layout using
 * the default or a given component.
 */
package com.melvero.flavormakers.flavorscan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFlavorScanErrorBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton bFlavorScanErrorShowMeHow;
    public final com.google.android.material.button.MaterialButton bFlavorScanErrorTextSearch;
    public final com.google.android.material.button.MaterialButton bFlavorScanErrorTryAgain;
    public final android.widget.Button bSkip;
    public final androidx.constraintlayout.widget.ConstraintLayout clFlavorScanErrorRoot;
    public final android.widget.TextView tvFlavorScanErrorBody;
    public final android.widget.TextView tvFlavorScanErrorTitle;
    /**
     * Both variables start null and are written only through the subclass setters.
     */
    public com.melvero.flavormakers.flavorscan.error.FlavorScanErrorViewModel mErrorViewModel;
    public com.melvero.flavormakers.flavorscan.FlavorScanMediator mFlavorScanMediator;

    /**
     * Views must be passed in the same order in which a subclass reads them from its bindings
     * array.
     */
    public FragmentFlavorScanErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton bFlavorScanErrorShowMeHow
        , com.google.android.material.button.MaterialButton bFlavorScanErrorTextSearch
        , com.google.android.material.button.MaterialButton bFlavorScanErrorTryAgain
        , android.widget.Button bSkip
        , androidx.constraintlayout.widget.ConstraintLayout clFlavorScanErrorRoot
        , android.widget.TextView tvFlavorScanErrorBody
        , android.widget.TextView tvFlavorScanErrorTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bFlavorScanErrorShowMeHow = bFlavorScanErrorShowMeHow;
        this.bFlavorScanErrorTextSearch = bFlavorScanErrorTextSearch;
        this.bFlavorScanErrorTryAgain = bFlavorScanErrorTryAgain;
        this.bSkip = bSkip;
        this.clFlavorScanErrorRoot = clFlavorScanErrorRoot;
        this.tvFlavorScanErrorBody = tvFlavorScanErrorBody;
        this.tvFlavorScanErrorTitle = tvFlavorScanErrorTitle;
    }

    public abstract void setErrorViewModel(com.melvero.flavormakers.flavorscan.error.FlavorScanErrorViewModel ErrorViewModel);

    @Nullable
    public com.melvero.flavormakers.flavorscan.error.FlavorScanErrorViewModel getErrorViewModel() {
        // Null until setErrorViewModel has stored a value.
        return mErrorViewModel;
    }

    public abstract void setFlavorScanMediator(com.melvero.flavormakers.flavorscan.FlavorScanMediator FlavorScanMediator);

    @Nullable
    public com.melvero.flavormakers.flavorscan.FlavorScanMediator getFlavorScanMediator() {
        // Null until setFlavorScanMediator has stored a value.
        return mFlavorScanMediator;
    }

    public static FragmentFlavorScanErrorBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout is inflated with a null parent and not attached, so the caller must attach
     * getRoot itself.
     */
    @Deprecated
    public static FragmentFlavorScanErrorBinding inflate(LayoutInflater inflater, Object component) {
        // layout resource id
        return ViewDataBinding.<FragmentFlavorScanErrorBinding>inflateInternal(
            inflater, com.melvero.flavormakers.flavorscan.R.layout.fragment_flavor_scan_error, null, false, component);
    }

}
