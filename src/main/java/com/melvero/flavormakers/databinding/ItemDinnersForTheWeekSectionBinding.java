/*
 * Declares the checkbox, the date and weekday text views, and the view-model slot for the
 * dinners-for-the-week section layout. setViewModel is left to a concrete subclass. The inflate
 * methods build an instance from R.layout.item_dinners_for_the_week_section through
 * ViewDataBinding.inflateInternal, and the shorter form passes the default binding component.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.dinnersweek.DinnersForTheWeekSectionViewModel;

public abstract class ItemDinnersForTheWeekSectionBinding extends ViewDataBinding {
  public final MaterialCheckBox cbItemDinnersForTheWeekSection;

  public final TextView tvItemDinnersForTheWeekSectionDate;

  public final TextView tvItemDinnersForTheWeekSectionWeekDay;

  /**
   * Holds the section view model that the subclass's setViewModel assigns.
   */
  public DinnersForTheWeekSectionViewModel mViewModel;

  /**
   * The three views are passed in and held as final fields, and _localFieldCount sizes the
   * subclass's table of observed fields.
   */
  public ItemDinnersForTheWeekSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox cbItemDinnersForTheWeekSection,
      TextView tvItemDinnersForTheWeekSectionDate,
      TextView tvItemDinnersForTheWeekSectionWeekDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItemDinnersForTheWeekSection = cbItemDinnersForTheWeekSection;
    this.tvItemDinnersForTheWeekSectionDate = tvItemDinnersForTheWeekSectionDate;
    this.tvItemDinnersForTheWeekSectionWeekDay = tvItemDinnersForTheWeekSectionWeekDay;
  }

  public abstract void setViewModel(DinnersForTheWeekSectionViewModel viewModel);

  public static ItemDinnersForTheWeekSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDinnersForTheWeekSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast fails if the layout's binding class is not this type or one of its subclasses.
    return (ItemDinnersForTheWeekSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dinners_for_the_week_section, root, attachToRoot, component);
  }
}
