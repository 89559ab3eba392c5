/*
 * Abstract binding for the email-verification layout. It holds references to the send-again button
 * and text, the toolbar, the verification-code input and its layout, the title and description
 * texts, and an included progress-button binding, plus the view model field and a getter for it.
 * The static inflate methods inflate the layout without a parent and return it cast to this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding;
import com.melvero.flavormakers.features.authentication.emailverification.EmailVerificationViewModel;

public abstract class FragmentEmailVerificationBinding extends ViewDataBinding {
  public final Button bEmailVerificationSendAgain;

  public final ConstraintLayout emailVerificationLayout;

  /**
   * This is a binding object for an included layout rather than a plain view, so its own views and
   * variables are reached through it.
   */
  public final IncludePrimaryProgressButtonBinding iEmailVerificationDone;

  public final MaterialToolbar tEmailVerification;

  public final TextInputEditText tietEmailVerificationVerificationCode;

  public final TextInputLayout tilEmailVerificationVerificationCode;

  public final TextView tvEmailVerificationDescription;

  public final TextView tvEmailVerificationSendAgain;

  public final TextView tvEmailVerificationTitle;

  public EmailVerificationViewModel mViewModel;

  /**
   * Every view reference is supplied by the caller and assigned once; the fields are final, so
   * they cannot be replaced later.
   */
  public FragmentEmailVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bEmailVerificationSendAgain,
      ConstraintLayout emailVerificationLayout,
      IncludePrimaryProgressButtonBinding iEmailVerificationDone,
      MaterialToolbar tEmailVerification, TextInputEditText tietEmailVerificationVerificationCode,
      TextInputLayout tilEmailVerificationVerificationCode,
      TextView tvEmailVerificationDescription, TextView tvEmailVerificationSendAgain,
      TextView tvEmailVerificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bEmailVerificationSendAgain = bEmailVerificationSendAgain;
    this.emailVerificationLayout = emailVerificationLayout;
    this.iEmailVerificationDone = iEmailVerificationDone;
    this.tEmailVerification = tEmailVerification;
    this.tietEmailVerificationVerificationCode = tietEmailVerificationVerificationCode;
    this.tilEmailVerificationVerificationCode = tilEmailVerificationVerificationCode;
    this.tvEmailVerificationDescription = tvEmailVerificationDescription;
    this.tvEmailVerificationSendAgain = tvEmailVerificationSendAgain;
    this.tvEmailVerificationTitle = tvEmailVerificationTitle;
  }

  public abstract void setViewModel(EmailVerificationViewModel viewModel);

  @Nullable
  public EmailVerificationViewModel getViewModel() {
      return mViewModel;
  }

  public static FragmentEmailVerificationBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailVerificationBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must add the returned
    // root to a view hierarchy.
    return (FragmentEmailVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_verification, null, false, component);
  }
}
