/*
 * Holds typed references to the five views of the fragment_loyaltyactivity_landmark layout: a
 * MaterialButton, two ImageViews and two TextViews. It has no view model or variables, so the
 * binding only gives access to views, which the constructor stores once in final fields. inflate
 * creates the layout with no parent and returns the binding for it.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;

@SuppressWarnings("unchecked")
public abstract class FragmentLoyaltyactivityLandmarkBinding extends ViewDataBinding {

  public final MaterialButton bWaysToRedeem;

  public final ImageView ivMilestoneClose;

  public final ImageView ivMilestoneCoin;

  public final TextView tvMilestoneSubtitle;

  public final TextView tvMilestoneTitle;

  public FragmentLoyaltyactivityLandmarkBinding(Object _bindingComponent, View _root, int
      _localFieldCount, MaterialButton bWaysToRedeem, ImageView ivMilestoneClose, ImageView
      ivMilestoneCoin, TextView tvMilestoneSubtitle, TextView tvMilestoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bWaysToRedeem = bWaysToRedeem;
    this.ivMilestoneClose = ivMilestoneClose;
    this.ivMilestoneCoin = ivMilestoneCoin;
    this.tvMilestoneSubtitle = tvMilestoneSubtitle;
    this.tvMilestoneTitle = tvMilestoneTitle;
  }

  public static FragmentLoyaltyactivityLandmarkBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyactivityLandmarkBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and without parent
    // layout parameters, so the caller must add it to a container.
    return ((FragmentLoyaltyactivityLandmarkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyaltyactivity_landmark, null, false, component));
  }
}
