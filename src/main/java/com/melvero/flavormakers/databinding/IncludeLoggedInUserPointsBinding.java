/*
 * Declares the loyalty-points row's views and its SettingsViewModel variable for a binding; a
 * subclass supplies setViewModel and the binding logic.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeLoggedInUserPointsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clReloadButtonContainer;
    @NonNull
    public final android.widget.ImageButton ibReloadUserPoints;
    @NonNull
    public final android.widget.ProgressBar pbReloadUserPoints;
    @NonNull
    public final android.widget.TextView tvUserPoints;
    @NonNull
    public final android.widget.TextView tvUserPointsSuffix;
    // variables
    public com.melvero.flavormakers.features.settings.SettingsViewModel mViewModel;



    /**
     * Receives views already located in the inflated layout plus the observed field count, hands
     * the count to ViewDataBinding and keeps each view in a final field.
     */
    public IncludeLoggedInUserPointsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clReloadButtonContainer
        , android.widget.ImageButton ibReloadUserPoints
        , android.widget.ProgressBar pbReloadUserPoints
        , android.widget.TextView tvUserPoints
        , android.widget.TextView tvUserPointsSuffix
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clReloadButtonContainer = clReloadButtonContainer;
        this.ibReloadUserPoints = ibReloadUserPoints;
        this.pbReloadUserPoints = pbReloadUserPoints;
        this.tvUserPoints = tvUserPoints;
        this.tvUserPointsSuffix = tvUserPointsSuffix;
    }
    /**
     * The implementation in this package stores the model, marks it dirty and schedules a rebind;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable com.melvero.flavormakers.features.settings.SettingsViewModel viewModel);

}
