/*
 * Holds the views of the MFA settings layout together with the bindable view model, and inflates
 * that layout through the data-binding library. The views are the switch, toolbar, description
 * text, switch text and divider. The view fields are final and set once in the constructor.
 * mViewModel is assigned through setViewModel, which a concrete subclass implements.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;

public abstract class FragmentMfaSettingsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial sSettingsMfaSwitch;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar tMfaSettings;
    @NonNull
    public final android.widget.TextView tSettingsMfaDescription;
    @NonNull
    public final android.widget.TextView tvSettingsMfaSwitchText;
    @NonNull
    public final android.view.View vSettingsMfaDivider;
    @Bindable
    public com.melvero.flavormakers.features.authentication.mfa.MfaSettingsViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class to size its table of observed fields. The views
     * arrive already looked up by the caller.
     */
    public FragmentMfaSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.switchmaterial.SwitchMaterial sSettingsMfaSwitch
        , com.google.android.material.appbar.MaterialToolbar tMfaSettings
        , android.widget.TextView tSettingsMfaDescription
        , android.widget.TextView tvSettingsMfaSwitchText
        , android.view.View vSettingsMfaDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sSettingsMfaSwitch = sSettingsMfaSwitch;
        this.tMfaSettings = tMfaSettings;
        this.tSettingsMfaDescription = tSettingsMfaDescription;
        this.tvSettingsMfaSwitchText = tvSettingsMfaSwitchText;
        this.vSettingsMfaDivider = vSettingsMfaDivider;
    }

    public abstract void setViewModel(@Nullable com.melvero.flavormakers.features.authentication.mfa.MfaSettingsViewModel viewModel);

    @Nullable
    public com.melvero.flavormakers.features.authentication.mfa.MfaSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMfaSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the application-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    @NonNull
    public static FragmentMfaSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToParent false, so the root comes back detached and the
        // caller must add it to a container. No parent layout params are applied at inflation.
        return ViewDataBinding.<FragmentMfaSettingsBinding>inflateInternal(inflater, R.layout.fragment_mfa_settings, null, false, component);
    }

}
