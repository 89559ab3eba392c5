/*
 * Declares the binding for the item_flavor_detail_ingredient layout, exposing its one text view
 * and an ingredient variable whose setter the implementing class supplies. Both inflate overloads
 * end in ViewDataBinding.inflateInternal with that layout, and the three-argument one supplies
 * DataBindingUtil's default component.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.domain.model.DetailedRecipe;

public abstract class ItemFlavorDetailIngredientBinding extends ViewDataBinding {

  /**
   * Holds the last value given to setIngredient. It is annotated nullable in the implementation.
   */
  public DetailedRecipe.Ingredient mIngredient;

  public final TextView tvItemRecipeDetailsIngredientContent;

  public ItemFlavorDetailIngredientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemRecipeDetailsIngredientContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemRecipeDetailsIngredientContent = tvItemRecipeDetailsIngredientContent;
  }

  public abstract void setIngredient(DetailedRecipe.Ingredient ingredient);

  public static ItemFlavorDetailIngredientBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlavorDetailIngredientBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal building a binding for this layout. As with
    // LayoutInflater, attachToRoot decides whether the new view is added to root.
    return (ItemFlavorDetailIngredientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_flavor_detail_ingredient, root, attachToRoot, component);
  }
}
