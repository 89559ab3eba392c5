/*
 * Holds the view references and the view model slot for the MFA validation screen, plus factory
 * methods that inflate fragment_mfa_validation into a concrete binding that supplies setViewModel
 * and the binding logic.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding;
import com.melvero.flavormakers.features.authentication.mfa.MfaValidationViewModel;

public abstract class FragmentMfaValidationBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included progress button layout, not a plain view.
   */
  public final IncludePrimaryProgressButtonBinding iMfaValidationSubmit;

  public final MaterialToolbar tMfaValidation;

  public final TextInputEditText tietMfaValidationCode;

  public final TextInputLayout tilMfaValidationCode;

  public final TextView tvMfaValidationDescription;

  public final TextView tvMfaValidationTitle;

  /**
   * Stays null until the subclass's setViewModel stores a view model, and getViewModel may return
   * that null.
   */
  public MfaValidationViewModel mViewModel;

  public FragmentMfaValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludePrimaryProgressButtonBinding iMfaValidationSubmit, MaterialToolbar tMfaValidation,
      TextInputEditText tietMfaValidationCode, TextInputLayout tilMfaValidationCode,
      TextView tvMfaValidationDescription, TextView tvMfaValidationTitle) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.iMfaValidationSubmit = iMfaValidationSubmit;
    this.tMfaValidation = tMfaValidation;
    this.tietMfaValidationCode = tietMfaValidationCode;
    this.tilMfaValidationCode = tilMfaValidationCode;
    this.tvMfaValidationDescription = tvMfaValidationDescription;
    this.tvMfaValidationTitle = tvMfaValidationTitle;
  }

  public abstract void setViewModel(MfaValidationViewModel viewModel);

  @Nullable
  public MfaValidationViewModel getViewModel() {
      return mViewModel;
  }

  public static FragmentMfaValidationBinding inflate(LayoutInflater inflater) {
    // Delegates with the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMfaValidationBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent with attachToParent false, so the caller must add the returned root to
    // a container, and the root's layout params are not resolved against any parent.
    return (FragmentMfaValidationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mfa_validation, null, false, component);
  }
}
