/*
 * Declares the view fields and the view-model slot for the forgot-password layout, plus static
 * inflate helpers. A subclass supplies setViewModel and the binding logic and passes each view to
 * the constructor, so each field is set once.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding;
import com.melvero.flavormakers.features.authentication.forgotpassword.ForgotPasswordViewModel;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clForgotPassword;

  @NonNull
  public final Guideline gForgotPasswordEndMargin;

  @NonNull
  public final Guideline gForgotPasswordStartMargin;

  @NonNull
  public final IncludePrimaryProgressButtonBinding iForgotPasswordResetPassword;

  @NonNull
  public final MaterialToolbar tForgotPassword;

  @NonNull
  public final TextInputEditText tietForgotPasswordEmail;

  @NonNull
  public final TextInputLayout tilForgotPasswordEmail;

  @NonNull
  public final TextView tvForgotPasswordDescription;

  /**
   * Holds the value last stored by the subclass's setViewModel; getViewModel returns it, and it
   * may be null.
   */
  public ForgotPasswordViewModel mViewModel;

  public FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clForgotPassword, Guideline gForgotPasswordEndMargin,
      Guideline gForgotPasswordStartMargin,
      IncludePrimaryProgressButtonBinding iForgotPasswordResetPassword,
      MaterialToolbar tForgotPassword, TextInputEditText tietForgotPasswordEmail,
      TextInputLayout tilForgotPasswordEmail, TextView tvForgotPasswordDescription) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clForgotPassword = clForgotPassword;
    this.gForgotPasswordEndMargin = gForgotPasswordEndMargin;
    this.gForgotPasswordStartMargin = gForgotPasswordStartMargin;
    this.iForgotPasswordResetPassword = iForgotPasswordResetPassword;
    this.tForgotPassword = tForgotPassword;
    this.tietForgotPasswordEmail = tietForgotPasswordEmail;
    this.tilForgotPasswordEmail = tilForgotPasswordEmail;
    this.tvForgotPasswordDescription = tvForgotPasswordDescription;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container
    // itself. The cast fails unless the layout produces a FragmentForgotPasswordBinding.
    return (FragmentForgotPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }
}
