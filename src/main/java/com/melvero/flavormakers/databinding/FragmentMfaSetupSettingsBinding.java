/*
 * Holds the views of the MFA setup layout plus the bindable MfaSettingsViewModel, the same view
 * model type the MFA settings binding uses. The views are a copy-code button, a cancel button, the
 * coordinator and scroll containers, and an included progress-button layout. They also include an
 * OTP input field with its text-input layout, a code text view and two numbered step texts. The
 * constructor stores each looked-up view once in a final field, and inflate builds the whole
 * layout from fragment_mfa_setup_settings. setViewModel is abstract, left for a concrete subclass.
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

public abstract class FragmentMfaSetupSettingsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button bCopyCode;
    @NonNull
    public final com.google.android.material.button.MaterialButton bMfaSetupCancelButton;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout colMfaSetup;
    /**
     * A nested binding object for the included layout rather than a plain view, so that layout's
     * own views are reached through its fields.
     */
    @NonNull
    public final com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding iMfaSettingsEnableSubmit;
    @NonNull
    public final android.widget.ScrollView sMfaSetup;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tietMfaSettingsEnableOtp;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilMfaSettingsEnableCode;
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.TextView tvFirstStepNumber;
    @NonNull
    public final android.widget.TextView tvFirstStepText;
    @NonNull
    public final android.widget.TextView tvSecondStepNumber;
    @NonNull
    public final android.widget.TextView tvSecondStepText;
    /**
     * getViewModel returns this field as it stands, so it is null until a view model is assigned.
     */
    @Bindable
    public com.melvero.flavormakers.features.authentication.mfa.MfaSettingsViewModel mViewModel;

    public FragmentMfaSetupSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bCopyCode
        , com.google.android.material.button.MaterialButton bMfaSetupCancelButton
        , androidx.coordinatorlayout.widget.CoordinatorLayout colMfaSetup
        , com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding iMfaSettingsEnableSubmit
        , android.widget.ScrollView sMfaSetup
        , com.google.android.material.textfield.TextInputEditText tietMfaSettingsEnableOtp
        , com.google.android.material.textfield.TextInputLayout tilMfaSettingsEnableCode
        , android.widget.TextView tvCode
        , android.widget.TextView tvFirstStepNumber
        , android.widget.TextView tvFirstStepText
        , android.widget.TextView tvSecondStepNumber
        , android.widget.TextView tvSecondStepText
    ) {
        // _localFieldCount sizes the base class's table of observed fields, and the views arrive
        // already looked up.
        super(_bindingComponent, _root, _localFieldCount);
        this.bCopyCode = bCopyCode;
        this.bMfaSetupCancelButton = bMfaSetupCancelButton;
        this.colMfaSetup = colMfaSetup;
        this.iMfaSettingsEnableSubmit = iMfaSettingsEnableSubmit;
        this.sMfaSetup = sMfaSetup;
        this.tietMfaSettingsEnableOtp = tietMfaSettingsEnableOtp;
        this.tilMfaSettingsEnableCode = tilMfaSettingsEnableCode;
        this.tvCode = tvCode;
        this.tvFirstStepNumber = tvFirstStepNumber;
        this.tvFirstStepText = tvFirstStepText;
        this.tvSecondStepNumber = tvSecondStepNumber;
        this.tvSecondStepText = tvSecondStepText;
    }

    public abstract void setViewModel(@Nullable com.melvero.flavormakers.features.authentication.mfa.MfaSettingsViewModel viewModel);

    @Nullable
    public com.melvero.flavormakers.features.authentication.mfa.MfaSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMfaSetupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    @NonNull
    public static FragmentMfaSetupSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // container itself and no parent layout params apply at inflation.
        return ViewDataBinding.<FragmentMfaSetupSettingsBinding>inflateInternal(inflater, R.layout.fragment_mfa_setup_settings, null, false, component);
    }

}
