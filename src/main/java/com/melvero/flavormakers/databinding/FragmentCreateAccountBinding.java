/*
 * Declares the typed view holder for the create-account screen. Each field points at one view of
 * that layout, or at the nested binding of its included progress button, and all of them are set
 * once in the constructor. The view model sits in a plain field that the concrete subclass writes
 * from its setViewModel override and that getViewModel returns. The static inflate methods build
 * an unattached instance from the fragment_create_account layout, so the caller must add the root
 * view to a parent itself.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding;
import com.melvero.flavormakers.features.authentication.createaccount.CreateAccountViewModel;

public abstract class FragmentCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button bCreateAccountCancel;

  @NonNull
  public final ConstraintLayout clCreateAccount;

  @NonNull
  public final Guideline gCreateAccountEndMargin;

  @NonNull
  public final Guideline gCreateAccountStartMargin;

  /**
   * Unlike the other fields this is a binding object, not a view; the subclass registers it as a
   * contained binding and forwards lifecycle owner, invalidation and pending-binding checks to it.
   */
  @NonNull
  public final IncludePrimaryProgressButtonBinding iCreateAccount;

  @NonNull
  public final TextInputEditText tietCreateAccountEmail;

  @NonNull
  public final TextInputEditText tietCreateAccountFirstName;

  @NonNull
  public final TextInputEditText tietCreateAccountLastName;

  @NonNull
  public final TextInputEditText tietCreateAccountPassword;

  @NonNull
  public final TextInputLayout tilCreateAccountEmail;

  @NonNull
  public final TextInputLayout tilCreateAccountFirstName;

  @NonNull
  public final TextInputLayout tilCreateAccountLastName;

  @NonNull
  public final TextInputLayout tilCreateAccountPassword;

  @NonNull
  public final TextView tvCreateAccountTermsPrivacyDescription;

  @NonNull
  public final TextView tvCreateAccountTitle;

  /**
   * Stays null until setViewModel runs; the subclass reads it on each binding pass, each text
   * change and the cancel click, and skips every view model call while it is null.
   */
  public CreateAccountViewModel mViewModel;

  /**
   * Hands the component, root and count of observed fields to the base class, then stores each
   * view in the order the caller supplies them.
   */
  public FragmentCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bCreateAccountCancel, ConstraintLayout clCreateAccount, Guideline gCreateAccountEndMargin,
      Guideline gCreateAccountStartMargin, IncludePrimaryProgressButtonBinding iCreateAccount,
      TextInputEditText tietCreateAccountEmail, TextInputEditText tietCreateAccountFirstName,
      TextInputEditText tietCreateAccountLastName, TextInputEditText tietCreateAccountPassword,
      TextInputLayout tilCreateAccountEmail, TextInputLayout tilCreateAccountFirstName,
      TextInputLayout tilCreateAccountLastName, TextInputLayout tilCreateAccountPassword,
      TextView tvCreateAccountTermsPrivacyDescription, TextView tvCreateAccountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bCreateAccountCancel = bCreateAccountCancel;
    this.clCreateAccount = clCreateAccount;
    this.gCreateAccountEndMargin = gCreateAccountEndMargin;
    this.gCreateAccountStartMargin = gCreateAccountStartMargin;
    this.iCreateAccount = iCreateAccount;
    this.tietCreateAccountEmail = tietCreateAccountEmail;
    this.tietCreateAccountFirstName = tietCreateAccountFirstName;
    this.tietCreateAccountLastName = tietCreateAccountLastName;
    this.tietCreateAccountPassword = tietCreateAccountPassword;
    this.tilCreateAccountEmail = tilCreateAccountEmail;
    this.tilCreateAccountFirstName = tilCreateAccountFirstName;
    this.tilCreateAccountLastName = tilCreateAccountLastName;
    this.tilCreateAccountPassword = tilCreateAccountPassword;
    this.tvCreateAccountTermsPrivacyDescription = tvCreateAccountTermsPrivacyDescription;
    this.tvCreateAccountTitle = tvCreateAccountTitle;
  }

  /**
   * The subclass stores the model and schedules a rebind; null is accepted, and the next pass then
   * writes null text into the bound fields.
   */
  public abstract void setViewModel(@Nullable CreateAccountViewModel viewModel);

  @Nullable
  public CreateAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the returned binding's root is not added to any
    // view group.
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, null, false, component);
  }
}
