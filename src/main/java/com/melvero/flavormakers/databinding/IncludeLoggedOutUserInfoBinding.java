/*
 * Declares the logged-out header's views and its SettingsViewModel variable for a binding; a
 * subclass supplies setViewModel and the binding logic.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeLoggedOutUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton bSettingsUserAuthentication;
    @NonNull
    public final android.widget.ImageView icLogo;
    @NonNull
    public final android.widget.TextView loggedOutDescription;
    @NonNull
    public final android.widget.TextView loggedOutTitle;
    // variables
    public com.melvero.flavormakers.features.settings.SettingsViewModel mViewModel;



    /**
     * Hands the observed field count to ViewDataBinding, then keeps each view located in the
     * inflated layout in a final field.
     */
    public IncludeLoggedOutUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton bSettingsUserAuthentication
        , android.widget.ImageView icLogo
        , android.widget.TextView loggedOutDescription
        , android.widget.TextView loggedOutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bSettingsUserAuthentication = bSettingsUserAuthentication;
        this.icLogo = icLogo;
        this.loggedOutDescription = loggedOutDescription;
        this.loggedOutTitle = loggedOutTitle;
    }
    /**
     * The implementation in this package stores the model and schedules a rebind; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable com.melvero.flavormakers.features.settings.SettingsViewModel viewModel);

}
