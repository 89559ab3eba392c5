/*
 * Holds the loyalty-points section's Barrier, three nested bindings (points, points error and
 * redeem button) and a description TextView as final fields, plus the SettingsViewModel that the
 * subclass passes down to the nested bindings.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.melvero.flavormakers.features.settings.SettingsViewModel;

public abstract class IncludeUserInfoLoyaltyPointsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bPointsBottom;

  @NonNull
  public final IncludeProgressRedeemButtonBinding iRedeemPoints;

  @NonNull
  public final IncludeLoggedInUserPointsBinding iUserPoints;

  @NonNull
  public final IncludeUserPointsErrorBinding iUserPointsError;

  @NonNull
  public final TextView tvRedeemPointsDescription;

  public SettingsViewModel mViewModel;

  public IncludeUserInfoLoyaltyPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier bPointsBottom, IncludeProgressRedeemButtonBinding iRedeemPoints,
      IncludeLoggedInUserPointsBinding iUserPoints,
      IncludeUserPointsErrorBinding iUserPointsError, TextView tvRedeemPointsDescription) {
    // _localFieldCount is supplied by the subclass and counts both the nested bindings and the
    // LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bPointsBottom = bPointsBottom;
    this.iRedeemPoints = iRedeemPoints;
    this.iUserPoints = iUserPoints;
    this.iUserPointsError = iUserPointsError;
    this.tvRedeemPointsDescription = tvRedeemPointsDescription;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind that passes it to
   * the nested bindings.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
}
