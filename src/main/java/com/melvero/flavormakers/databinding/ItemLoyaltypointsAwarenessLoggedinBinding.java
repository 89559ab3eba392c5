/*
 * Declares the binding for the item_loyaltypoints_awareness_loggedin layout, exposing four views
 * and one facade variable whose setter an implementing class supplies. Both inflate overloads end
 * in ViewDataBinding.inflateInternal with that layout, and the three-argument one supplies
 * DataBindingUtil's default component.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.loyaltypoints.LoyaltyPointsComponentFacade;

public abstract class ItemLoyaltypointsAwarenessLoggedinBinding extends ViewDataBinding {

  /**
   * Public and mutable, so callers can read the current facade without going through the setter.
   */
  public LoyaltyPointsComponentFacade mFacade;

  /**
   * Typed as a plain View, so callers get only View methods, such as setOnClickListener, without a
   * cast.
   */
  public final View bAwarenessLoggedinLearnmore;

  public final ImageView ivLogoCoin;

  public final TextView tvAwarenessLoggedinSubtitle;

  public final TextView tvAwarenessLoggedinTitle;

  public ItemLoyaltypointsAwarenessLoggedinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bAwarenessLoggedinLearnmore, ImageView ivLogoCoin,
      TextView tvAwarenessLoggedinSubtitle, TextView tvAwarenessLoggedinTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bAwarenessLoggedinLearnmore = bAwarenessLoggedinLearnmore;
    this.ivLogoCoin = ivLogoCoin;
    this.tvAwarenessLoggedinSubtitle = tvAwarenessLoggedinSubtitle;
    this.tvAwarenessLoggedinTitle = tvAwarenessLoggedinTitle;
  }

  public abstract void setFacade(LoyaltyPointsComponentFacade facade);

  /**
   * Follows LayoutInflater's rule: when attachToRoot is true the inflated view is added to root,
   * otherwise root only supplies layout parameters.
   */
  public static ItemLoyaltypointsAwarenessLoggedinBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoyaltypointsAwarenessLoggedinBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The cast relies on inflateInternal returning a binding for this layout.
    return (ItemLoyaltypointsAwarenessLoggedinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_loyaltypoints_awareness_loggedin, root, attachToRoot, component);
  }
}
