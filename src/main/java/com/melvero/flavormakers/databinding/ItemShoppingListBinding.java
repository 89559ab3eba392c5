/*
 * Base binding for a shopping list row, exposing its eight views (a barrier, a checkbox, three
 * images, title and subtitle text, and a divider) and the ShoppingListItemViewModel it is bound
 * to. setViewModel is abstract, while getViewModel returns whatever mViewModel currently holds.
 * The inflate methods load item_shopping_list through ViewDataBinding.inflateInternal, the
 * three-argument one using the default component.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.shoppinglist.ShoppingListItemViewModel;

public abstract class ItemShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bItemShoppingList;

  @NonNull
  public final MaterialCheckBox cbItemShoppingList;

  @NonNull
  public final ImageView ivItemShoppingList;

  @NonNull
  public final ImageView ivItemShoppingListMealPlan;

  @NonNull
  public final ImageView ivItemShoppingListSync;

  @NonNull
  public final TextView tvItemShoppingListSubTitle;

  @NonNull
  public final TextView tvItemShoppingListTitle;

  @NonNull
  public final View vItemShoppingListDivider;

  /**
   * The bound model as last stored; it starts as null and is what getViewModel returns.
   */
  public ShoppingListItemViewModel mViewModel;

  /**
   * Assigns each view handed in, in the same order as the parameters; _localFieldCount goes to the
   * base unchanged.
   */
  public ItemShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bItemShoppingList, MaterialCheckBox cbItemShoppingList, ImageView ivItemShoppingList,
      ImageView ivItemShoppingListMealPlan, ImageView ivItemShoppingListSync,
      TextView tvItemShoppingListSubTitle, TextView tvItemShoppingListTitle,
      View vItemShoppingListDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bItemShoppingList = bItemShoppingList;
    this.cbItemShoppingList = cbItemShoppingList;
    this.ivItemShoppingList = ivItemShoppingList;
    this.ivItemShoppingListMealPlan = ivItemShoppingListMealPlan;
    this.ivItemShoppingListSync = ivItemShoppingListSync;
    this.tvItemShoppingListSubTitle = tvItemShoppingListSubTitle;
    this.tvItemShoppingListTitle = tvItemShoppingListTitle;
    this.vItemShoppingListDivider = vItemShoppingListDivider;
  }

  public abstract void setViewModel(@Nullable ShoppingListItemViewModel viewModel);

  @Nullable
  public ShoppingListItemViewModel getViewModel() {
      return mViewModel;
  }

  @NonNull
  public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingListBinding>inflateInternal(inflater, R.layout.item_shopping_list, root, attachToRoot, component);
  }
}
