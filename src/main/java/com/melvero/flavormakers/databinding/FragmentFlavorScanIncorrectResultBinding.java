/*
 * Holds the incorrect-result screen's text search and try again buttons and its root layout. It
 * also holds the FlavorScanMediator and FlavorScanIncorrectResultViewModel that receive those
 * clicks. The title and body text views are passed to the constructor but not stored. Both objects
 * are set through abstract setters that a subclass implements and are read back through plain
 * getters. inflate builds the binding from R.layout.fragment_flavor_scan_incorrect_result without
 * a parent, so the caller attaches the root.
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
import com.melvero.flavormakers.features.flavorscan.incorrectresult.FlavorScanIncorrectResultViewModel;

/**
 * Abstract so that FragmentFlavorScanIncorrectResultBindingImpl supplies both setters and the
 * click handling.
 */
public abstract class FragmentFlavorScanIncorrectResultBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton bFlavorScanIncorrectResultTextSearch;

    @NonNull
    public final MaterialButton bFlavorScanIncorrectResultTryAgain;

    @NonNull
    public final ConstraintLayout clFlavorScanIncorrectResultRoot;

    /**
     * Receives the try again click in FragmentFlavorScanIncorrectResultBindingImpl; while it is
     * null that click does nothing.
     */
    public FlavorScanMediator mFlavorScanMediator;

    /**
     * Receives the text search click, which navigates to product search; while it is null that
     * click does nothing.
     */
    public FlavorScanIncorrectResultViewModel mIncorrectResultViewModel;

    /**
     * The order of the view parameters must match the order in which the subclass passes its
     * mapped slots.
     */
    public FragmentFlavorScanIncorrectResultBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton bFlavorScanIncorrectResultTextSearch, MaterialButton bFlavorScanIncorrectResultTryAgain, ConstraintLayout clFlavorScanIncorrectResultRoot, TextView tvFlavorScanIncorrectResultBody, TextView tvFlavorScanIncorrectResultTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bFlavorScanIncorrectResultTextSearch = bFlavorScanIncorrectResultTextSearch;
        this.bFlavorScanIncorrectResultTryAgain = bFlavorScanIncorrectResultTryAgain;
        this.clFlavorScanIncorrectResultRoot = clFlavorScanIncorrectResultRoot;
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
     * The implementation stores the view model, marks it dirty and requests a rebind.
     */
    public abstract void setIncorrectResultViewModel( @Nullable FlavorScanIncorrectResultViewModel incorrectResultViewModel);

    @Nullable
    public FlavorScanIncorrectResultViewModel getIncorrectResultViewModel() {
        return mIncorrectResultViewModel;
    }

    /**
     * Uses the default binding component from DataBindingUtil and no parent view.
     */
    @NonNull
    public static FragmentFlavorScanIncorrectResultBinding inflate( @NonNull LayoutInflater inflater) {
        return (FragmentFlavorScanIncorrectResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flavor_scan_incorrect_result, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
