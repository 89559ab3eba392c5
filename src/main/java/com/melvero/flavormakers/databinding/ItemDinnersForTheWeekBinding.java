/*
 * Declares the view fields and the view-model slot for the dinners-for-the-week item layout, and
 * leaves setViewModel to a concrete subclass. The static inflate methods build an instance by
 * inflating R.layout.item_dinners_for_the_week through ViewDataBinding.inflateInternal, then cast
 * the result to this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.dinnersweek.DinnersForTheWeekItemViewModel;

public abstract class ItemDinnersForTheWeekBinding extends ViewDataBinding {
  public final ImageButton ibItemDinnersForTheWeekRefresh;

  public final ImageView ivItemDinnersForTheWeek;

  public final ImageView ivItemDinnersForTheWeekTooltipArrow;

  public final TextView tvItemDinnersForTheWeekSubtitle;

  public final TextView tvItemDinnersForTheWeekTitle;

  public final TextView tvItemDinnersForTheWeekTooltip;

  /**
   * Holds the item view model assigned by the subclass's setViewModel; the subclass reads it again
   * when it binds and when it handles clicks.
   */
  public DinnersForTheWeekItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed fields that the subclass registers while binding.
   */
  public ItemDinnersForTheWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibItemDinnersForTheWeekRefresh, ImageView ivItemDinnersForTheWeek,
      ImageView ivItemDinnersForTheWeekTooltipArrow, TextView tvItemDinnersForTheWeekSubtitle,
      TextView tvItemDinnersForTheWeekTitle, TextView tvItemDinnersForTheWeekTooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibItemDinnersForTheWeekRefresh = ibItemDinnersForTheWeekRefresh;
    this.ivItemDinnersForTheWeek = ivItemDinnersForTheWeek;
    this.ivItemDinnersForTheWeekTooltipArrow = ivItemDinnersForTheWeekTooltipArrow;
    this.tvItemDinnersForTheWeekSubtitle = tvItemDinnersForTheWeekSubtitle;
    this.tvItemDinnersForTheWeekTitle = tvItemDinnersForTheWeekTitle;
    this.tvItemDinnersForTheWeekTooltip = tvItemDinnersForTheWeekTooltip;
  }

  public abstract void setViewModel(DinnersForTheWeekItemViewModel viewModel);

  public static ItemDinnersForTheWeekBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDinnersForTheWeekBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast fails if the layout's binding class is not this type or one of its subclasses.
    return (ItemDinnersForTheWeekBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dinners_for_the_week, root, attachToRoot, component);
  }
}
