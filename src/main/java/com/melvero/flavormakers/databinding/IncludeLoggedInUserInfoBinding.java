/*
 * Declares the view holder for the signed-in user block. It holds a logo, text views for account
 * details, email and name, the name container, and a nested binding for the included loyalty
 * points layout, all final and set once in the constructor. A subclass stores the
 * SettingsViewModel through the abstract setViewModel.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.features.settings.SettingsViewModel;

@SuppressWarnings("unchecked")
public abstract class IncludeLoggedInUserInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final TextView tvAccountDetails;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserInfoName;

  /**
   * A binding object rather than a view, so the included layout's own views and variables are
   * reached through it.
   */
  @NonNull
  public final IncludeUserInfoLoyaltyPointsBinding userLoyaltyPoints;

  @NonNull
  public final LinearLayout userNameContainer;

  /**
   * Stored by the subclass's setViewModel; may be null.
   */
  public SettingsViewModel mViewModel;

  public IncludeLoggedInUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icLogo, TextView tvAccountDetails, TextView tvUserEmail,
      TextView tvUserInfoName, IncludeUserInfoLoyaltyPointsBinding userLoyaltyPoints,
      LinearLayout userNameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icLogo = icLogo;
    this.tvAccountDetails = tvAccountDetails;
    this.tvUserEmail = tvUserEmail;
    this.tvUserInfoName = tvUserInfoName;
    this.userLoyaltyPoints = userLoyaltyPoints;
    this.userNameContainer = userNameContainer;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
}
