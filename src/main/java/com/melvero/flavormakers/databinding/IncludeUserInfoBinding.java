/*
 * Holds the user-info layout's container, two ImageViews and the name and email TextViews as final
 * fields, plus the SettingsViewModel that the subclass reads when it binds text and handles
 * clicks.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.features.settings.SettingsViewModel;

public abstract class IncludeUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivUserInfo;

  @NonNull
  public final ImageView ivUserInfoArrow;

  @NonNull
  public final TextView tvUserInfoEmail;

  @NonNull
  public final TextView tvUserInfoName;

  /**
   * Read by the subclass in executeBindings and in its click handler; a null value leaves the
   * texts null and makes clicks do nothing.
   */
  public SettingsViewModel mViewModel;

  public IncludeUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserInfo, ImageView ivUserInfo, ImageView ivUserInfoArrow,
      TextView tvUserInfoEmail, TextView tvUserInfoName) {
    // _localFieldCount is the number of observed slots chosen by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfo = clUserInfo;
    this.ivUserInfo = ivUserInfo;
    this.ivUserInfoArrow = ivUserInfoArrow;
    this.tvUserInfoEmail = tvUserInfoEmail;
    this.tvUserInfoName = tvUserInfoName;
  }
}
