/*
 * Declares the typed holder for the forced password-reset screen layout. Final fields expose the
 * skip-login button, the margin guidelines, the included progress-button binding, the toolbar, the
 * email input and the description text. A subclass passes the resolved views through the
 * constructor and implements setViewModel, while getViewModel returns whatever model mViewModel
 * last held. The static inflate methods build R.layout.fragment_force_reset_password detached from
 * any parent.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding;
import com.melvero.flavormakers.features.authentication.forceresetpassword.ForceResetPasswordViewModel;

public abstract class FragmentForceResetPasswordBinding extends ViewDataBinding {
  public final MaterialButton bForceResetPasswordSkipLogin;

  public final Guideline gForceResetPasswordEndMargin;

  public final Guideline gForceResetPasswordStartMargin;

  /**
   * This is a nested binding for the included progress button, imported from the common
   * databinding package, and its views are reached through that binding.
   */
  public final IncludePrimaryProgressButtonBinding iForceResetPasswordResetPassword;

  public final MaterialToolbar tForceResetPassword;

  public final TextInputEditText tietForceResetPasswordEmail;

  public final TextInputLayout tilForceResetPasswordEmail;

  public final TextView tvForceResetPasswordDescription;

  /**
   * Stays null until a subclass's setViewModel stores a model.
   */
  public ForceResetPasswordViewModel mViewModel;

  public FragmentForceResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bForceResetPasswordSkipLogin,
      Guideline gForceResetPasswordEndMargin, Guideline gForceResetPasswordStartMargin,
      IncludePrimaryProgressButtonBinding iForceResetPasswordResetPassword,
      MaterialToolbar tForceResetPassword, TextInputEditText tietForceResetPasswordEmail,
      TextInputLayout tilForceResetPasswordEmail, TextView tvForceResetPasswordDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bForceResetPasswordSkipLogin = bForceResetPasswordSkipLogin;
    this.gForceResetPasswordEndMargin = gForceResetPasswordEndMargin;
    this.gForceResetPasswordStartMargin = gForceResetPasswordStartMargin;
    this.iForceResetPasswordResetPassword = iForceResetPasswordResetPassword;
    this.tForceResetPassword = tForceResetPassword;
    this.tietForceResetPasswordEmail = tietForceResetPasswordEmail;
    this.tilForceResetPasswordEmail = tilForceResetPasswordEmail;
    this.tvForceResetPasswordDescription = tvForceResetPasswordDescription;
  }

  public abstract void setViewModel(ForceResetPasswordViewModel viewModel);

  @Nullable
  public ForceResetPasswordViewModel getViewModel() {
      // Returns null if called before a model is stored, so callers must check.
      return mViewModel;
  }

  public static FragmentForceResetPasswordBinding inflate(LayoutInflater inflater) {
    // Uses DataBindingUtil's default component with the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForceResetPasswordBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false, no container layout params are applied until
    // the caller adds the root.
    return ViewDataBinding.<FragmentForceResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_force_reset_password, null, false, component);
  }
}
