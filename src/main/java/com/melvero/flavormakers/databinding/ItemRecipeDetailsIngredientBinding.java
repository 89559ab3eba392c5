/*
 * Declares the binding for one ingredient row on the recipe details screen: a CheckBox and a
 * TextView plus the IngredientViewModel they display. setViewModel is abstract, so a concrete
 * binding decides how the model reaches the views; inflate builds the
 * item_recipe_details_ingredient layout and casts it to this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.recipedetails.IngredientViewModel;

public abstract class ItemRecipeDetailsIngredientBinding extends ViewDataBinding {
  public final CheckBox ibItemRecipeDetailsIngredientToggleShoppingListStatus;

  public final TextView tvItemRecipeDetailsIngredientContent;

  /**
   * Read by the concrete binding when it binds; nothing in this class assigns it, so it stays null
   * until a setViewModel implementation does.
   */
  public IngredientViewModel mViewModel;

  /**
   * The views arrive already found, so after the base constructor sizes its observer slots from
   * _localFieldCount this only stores them.
   */
  public ItemRecipeDetailsIngredientBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount,
                                            CheckBox ibItemRecipeDetailsIngredientToggleShoppingListStatus,
                                            TextView tvItemRecipeDetailsIngredientContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibItemRecipeDetailsIngredientToggleShoppingListStatus = ibItemRecipeDetailsIngredientToggleShoppingListStatus;
    this.tvItemRecipeDetailsIngredientContent = tvItemRecipeDetailsIngredientContent;
  }

  /**
   * Abstract, so each call lands in the concrete binding created for this layout.
   */
  public abstract void setViewModel(IngredientViewModel viewModel);

  /**
   * Delegates to the four-argument overload with the component from DataBindingUtil.getDefaultComponent(). When attachToRoot is
   * false, root only supplies layout parameters and the new view is not added to it.
   */
  public static ItemRecipeDetailsIngredientBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeDetailsIngredientBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Uses the given component unchanged; the cast relies on the layout inflating to this binding
    // type.
    return (ItemRecipeDetailsIngredientBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recipe_details_ingredient, root, attachToRoot, component);
  }
}
