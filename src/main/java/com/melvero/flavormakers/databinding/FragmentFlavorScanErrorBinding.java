/*
 * Holds the error screen's three buttons and root layout, and the two objects that its clicks go
 * to: a FlavorScanMediator and a FlavorScanErrorViewModel. The constructor also receives the title
 * and body text views but does not keep them. Both objects are set through abstract setters that a
 * subclass implements and are read back through plain getters. inflate builds the binding from
 * R.layout.fragment_flavor_scan_error without a parent.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.flavorscan.FlavorScanMediator;
import com.melvero.flavormakers.features.flavorscan.error.FlavorScanErrorViewModel;

/**
 * Abstract so that FragmentFlavorScanErrorBindingImpl supplies both setters and the click
 * handling.
 */
public abstract class FragmentFlavorScanErrorBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton bFlavorScanErrorShowMeHow;

    @NonNull
    public final MaterialButton bFlavorScanErrorTextSearch;

    @NonNull
    public final MaterialButton bFlavorScanErrorTryAgain;

    @NonNull
    public final ConstraintLayout clFlavorScanErrorRoot;

    /**
     * Receives the try again and show me how clicks in FragmentFlavorScanErrorBindingImpl; while
     * it is null those clicks are ignored.
     */
    public FlavorScanMediator mFlavorScanMediator;

    /**
     * Receives the text search click; while it is null that click is ignored.
     */
    public FlavorScanErrorViewModel mErrorViewModel;

    public FragmentFlavorScanErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton bFlavorScanErrorShowMeHow, MaterialButton bFlavorScanErrorTextSearch, MaterialButton bFlavorScanErrorTryAgain, ConstraintLayout clFlavorScanErrorRoot, TextView tvFlavorScanErrorBody, TextView tvFlavorScanErrorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bFlavorScanErrorShowMeHow = bFlavorScanErrorShowMeHow;
        this.bFlavorScanErrorTextSearch = bFlavorScanErrorTextSearch;
        this.bFlavorScanErrorTryAgain = bFlavorScanErrorTryAgain;
        this.clFlavorScanErrorRoot = clFlavorScanErrorRoot;
    }

    /**
     * The implementation stores the mediator, marks it dirty and requests a rebind.
     */
    public abstract void setFlavorScanMediator( @Nullable FlavorScanMediator flavorScanMediator);

    @Nullable
    public FlavorScanMediator getFlavorScanMediator() {
        return mFlavorScanMediator;
    }

    /**
     * Same contract as setFlavorScanMediator, but for the view model.
     */
    public abstract void setErrorViewModel( @Nullable FlavorScanErrorViewModel errorViewModel);

    @Nullable
    public FlavorScanErrorViewModel getErrorViewModel() {
        return mErrorViewModel;
    }

    /**
     * No parent is given, so the caller must attach the returned root view.
     */
    @NonNull
    public static FragmentFlavorScanErrorBinding inflate( @NonNull LayoutInflater inflater) {
        return (FragmentFlavorScanErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flavor_scan_error, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
