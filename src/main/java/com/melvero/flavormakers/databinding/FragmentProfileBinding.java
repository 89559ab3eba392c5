/*
 * Declares the holder object for the profile screen layout. Its four buttons, two guidelines,
 * image, toolbar and three text fields with their input layouts are exposed as final fields, set
 * once by the constructor. It also carries a bindable ProfileViewModel, which the implementing
 * class installs through setViewModel. inflate builds R.layout.fragment_profile without attaching
 * it to a parent.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bProfileChangePassword;

  @NonNull
  public final MaterialButton bProfileDeleteAccount;

  @NonNull
  public final MaterialButton bProfileEdit;

  @NonNull
  public final MaterialButton bProfileLogout;

  @NonNull
  public final Guideline gProfileEndMargin;

  @NonNull
  public final Guideline gProfileStartMargin;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final MaterialToolbar tProfile;

  @NonNull
  public final TextInputEditText tietProfileEmail;

  @NonNull
  public final TextInputEditText tietProfileFirstName;

  @NonNull
  public final TextInputEditText tietProfileLastName;

  @NonNull
  public final TextInputLayout tilProfileEmail;

  @NonNull
  public final TextInputLayout tilProfileFirstName;

  @NonNull
  public final TextInputLayout tilProfileLastName;

  /**
   * Holds the model most recently given to setViewModel. It is null until one is set, and
   * getViewModel returns it as-is.
   */
  @Bindable
  public ProfileViewModel mViewModel;

  /**
   * Several parameters share a type: four MaterialButtons, two Guidelines, three
   * TextInputEditTexts and three TextInputLayouts. Swapping two of them still compiles but binds
   * the wrong view, so argument order must match this list exactly. _localFieldCount is the number
   * of observable slots the subclass will register.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bProfileChangePassword, MaterialButton bProfileDeleteAccount,
      MaterialButton bProfileEdit, MaterialButton bProfileLogout, Guideline gProfileEndMargin,
      Guideline gProfileStartMargin, ImageView ivProfile, MaterialToolbar tProfile,
      TextInputEditText tietProfileEmail, TextInputEditText tietProfileFirstName,
      TextInputEditText tietProfileLastName, TextInputLayout tilProfileEmail,
      TextInputLayout tilProfileFirstName, TextInputLayout tilProfileLastName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bProfileChangePassword = bProfileChangePassword;
    this.bProfileDeleteAccount = bProfileDeleteAccount;
    this.bProfileEdit = bProfileEdit;
    this.bProfileLogout = bProfileLogout;
    this.gProfileEndMargin = gProfileEndMargin;
    this.gProfileStartMargin = gProfileStartMargin;
    this.ivProfile = ivProfile;
    this.tProfile = tProfile;
    this.tietProfileEmail = tietProfileEmail;
    this.tietProfileFirstName = tietProfileFirstName;
    this.tietProfileLastName = tietProfileLastName;
    this.tilProfileEmail = tilProfileEmail;
    this.tilProfileFirstName = tilProfileFirstName;
    this.tilProfileLastName = tilProfileLastName;
  }

  /**
   * The implementing class stores the model, marks it dirty and schedules a rebind, so the fields,
   * button visibility and click handling follow the new model.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component for callers that do not supply their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false. The root is returned detached, and the
    // caller must place getRoot() into its container.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }
}
