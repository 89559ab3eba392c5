/*
 * Holds the label and value text views of a nutrition information row and inflates that row's
 * layout. The three-argument inflate passes the default component to the four-argument form, which
 * hands the layout id to ViewDataBinding.inflateInternal and returns the typed binding. No bound
 * variables are declared, only the two views.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;

public abstract class ItemRecipeDetailsNutritionInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecipeDetailsNutritionInformationLabel;

  @NonNull
  public final TextView tvRecipeDetailsNutritionInformationValue;

  /**
   * Stores the two views the subclass pulls out of the bound layout; _localFieldCount is forwarded
   * unchanged.
   */
  public ItemRecipeDetailsNutritionInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRecipeDetailsNutritionInformationLabel,
      TextView tvRecipeDetailsNutritionInformationValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecipeDetailsNutritionInformationLabel = tvRecipeDetailsNutritionInformationLabel;
    this.tvRecipeDetailsNutritionInformationValue = tvRecipeDetailsNutritionInformationValue;
  }

  @NonNull
  public static ItemRecipeDetailsNutritionInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the component as a plain Object; the layout is always
   * item_recipe_details_nutrition_information.
   */
  @NonNull
  @Deprecated
  public static ItemRecipeDetailsNutritionInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecipeDetailsNutritionInformationBinding>inflateInternal(inflater, R.layout.item_recipe_details_nutrition_information, root, attachToRoot, component);
  }
}
