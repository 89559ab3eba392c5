/*
 * Holds typed references to the views of the loyalty received-points layout and to the
 * LoyaltyReceivedPointsViewModel they show. The constructor takes every view already resolved and
 * stores it in a final field. setViewModel is left to the subclass, which stores the model and
 * schedules a rebind. The inflate methods take a parent and an attach flag and pass both through
 * to the layout inflation.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.loyalty.LoyaltyReceivedPointsViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentLoyaltyReceivedPointsBinding extends ViewDataBinding {

  public final MaterialButton loyaltyConfirmButton;

  public final ConstraintLayout loyaltyModal;

  public final MaterialButton loyaltyPointsCancelButton;

  public final ConstraintLayout loyaltyPointsContainer;

  public final TextView loyaltyPointsDescription;

  public final TextView loyaltyPointsLabel;

  public final TextView loyaltyPointsTitle;

  /**
   * Null until setViewModel is called; the subclass reads it when binding texts and handling
   * clicks.
   */
  public LoyaltyReceivedPointsViewModel mViewModel;

  public FragmentLoyaltyReceivedPointsBinding(Object _bindingComponent, View _root, int
      _localFieldCount, MaterialButton loyaltyConfirmButton, ConstraintLayout loyaltyModal,
      MaterialButton loyaltyPointsCancelButton, ConstraintLayout loyaltyPointsContainer, TextView
      loyaltyPointsDescription, TextView loyaltyPointsLabel, TextView loyaltyPointsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loyaltyConfirmButton = loyaltyConfirmButton;
    this.loyaltyModal = loyaltyModal;
    this.loyaltyPointsCancelButton = loyaltyPointsCancelButton;
    this.loyaltyPointsContainer = loyaltyPointsContainer;
    this.loyaltyPointsDescription = loyaltyPointsDescription;
    this.loyaltyPointsLabel = loyaltyPointsLabel;
    this.loyaltyPointsTitle = loyaltyPointsTitle;
  }

  public abstract void setViewModel(LoyaltyReceivedPointsViewModel viewModel);

  public static FragmentLoyaltyReceivedPointsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyReceivedPointsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated views are added to root; when it is false, root only
    // supplies layout parameters.
    return ((FragmentLoyaltyReceivedPointsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_received_points, root, attachToRoot, component));
  }
}
