/*
 * Declares the typed handle for the reset password screen layout. It has final fields for fourteen
 * id-bearing views and one included layout, set once by the constructor, plus a slot for a
 * ResetPasswordViewModel. An instance comes from inflate, which inflates
 * R.layout.fragment_reset_password without attaching it to a parent. Subclasses supply
 * setViewModel, and getViewModel reads back whatever value is stored.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding;
import com.melvero.flavormakers.features.authentication.resetpassword.ResetPasswordViewModel;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button bResetPasswordResendEmail;

  @NonNull
  public final Guideline gResetPasswordEndMargin;

  @NonNull
  public final Guideline gResetPasswordStartMargin;

  /**
   * Binding of an included layout rather than a plain view, so the parts inside that include are
   * reached through this object.
   */
  @NonNull
  public final IncludePrimaryProgressButtonBinding iResetPasswordDone;

  @NonNull
  public final MaterialToolbar tResetPassword;

  /**
   * Each of the three inputs appears twice: once as the TextInputEditText holding the typed text
   * and once as the TextInputLayout wrapping it.
   */
  @NonNull
  public final TextInputEditText tietResetPasswordConfirmPassword;

  @NonNull
  public final TextInputEditText tietResetPasswordPassword;

  @NonNull
  public final TextInputEditText tietResetPasswordVerificationCode;

  @NonNull
  public final TextInputLayout tilResetPasswordConfirmPassword;

  @NonNull
  public final TextInputLayout tilResetPasswordPassword;

  @NonNull
  public final TextInputLayout tilResetPasswordVerificationCode;

  @NonNull
  public final TextView tvResetPasswordDescription;

  @NonNull
  public final TextView tvResetPasswordResendEmailLabel;

  @NonNull
  public final TextView tvResetPasswordTitle;

  /**
   * Returned unchanged by getViewModel; nothing in this class assigns it, so it stays null until a
   * subclass's setViewModel stores a value.
   */
  public ResetPasswordViewModel mViewModel;

  /**
   * The binding component, root view and local field count go to the base class. Every later
   * argument is stored as it is in the same-named field, and the NonNull annotations only document
   * that the views are expected to exist.
   */
  public FragmentResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bResetPasswordResendEmail, Guideline gResetPasswordEndMargin,
      Guideline gResetPasswordStartMargin, IncludePrimaryProgressButtonBinding iResetPasswordDone,
      MaterialToolbar tResetPassword, TextInputEditText tietResetPasswordConfirmPassword,
      TextInputEditText tietResetPasswordPassword, TextInputEditText tietResetPasswordVerificationCode,
      TextInputLayout tilResetPasswordConfirmPassword, TextInputLayout tilResetPasswordPassword,
      TextInputLayout tilResetPasswordVerificationCode, TextView tvResetPasswordDescription,
      TextView tvResetPasswordResendEmailLabel, TextView tvResetPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bResetPasswordResendEmail = bResetPasswordResendEmail;
    this.gResetPasswordEndMargin = gResetPasswordEndMargin;
    this.gResetPasswordStartMargin = gResetPasswordStartMargin;
    this.iResetPasswordDone = iResetPasswordDone;
    this.tResetPassword = tResetPassword;
    this.tietResetPasswordConfirmPassword = tietResetPasswordConfirmPassword;
    this.tietResetPasswordPassword = tietResetPasswordPassword;
    this.tietResetPasswordVerificationCode = tietResetPasswordVerificationCode;
    this.tilResetPasswordConfirmPassword = tilResetPasswordConfirmPassword;
    this.tilResetPasswordPassword = tilResetPasswordPassword;
    this.tilResetPasswordVerificationCode = tilResetPasswordVerificationCode;
    this.tvResetPasswordDescription = tvResetPasswordDescription;
    this.tvResetPasswordResendEmailLabel = tvResetPasswordResendEmailLabel;
    this.tvResetPasswordTitle = tvResetPasswordTitle;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component; the deprecated overload below performs the
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false returns a detached root, which the caller must
    // attach, for example by returning it as the fragment's view.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, bindingComponent);
  }
}
