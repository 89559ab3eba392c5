/*
 * Declares typed views and inflate methods for a meal-plan recipe row: an image, a title and an
 * ingredient counter. The implementation class binds them to a MealPlanRecipeViewModel.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.items.recipe.MealPlanRecipeViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemMealPlanRecipeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivItemMealPlanRecipe;
    @NonNull
    public final TextView tvItemMealPlanRecipeIngredientsCounter;
    @NonNull
    public final TextView tvItemMealPlanRecipeTitle;
    /**
     * Set through setViewModel and read by executeBindings and by the row's click handler.
     */
    public MealPlanRecipeViewModel mViewModel;

    public ItemMealPlanRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivItemMealPlanRecipe
        , TextView tvItemMealPlanRecipeIngredientsCounter
        , TextView tvItemMealPlanRecipeTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemMealPlanRecipe = ivItemMealPlanRecipe;
        this.tvItemMealPlanRecipeIngredientsCounter = tvItemMealPlanRecipeIngredientsCounter;
        this.tvItemMealPlanRecipeTitle = tvItemMealPlanRecipeTitle;
    }
    public abstract void setViewModel(@Nullable MealPlanRecipeViewModel viewModel);
    @NonNull
    public static ItemMealPlanRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overload without a component. It delegates to the deprecated overload with the value
        // from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMealPlanRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as the three-argument form but with an explicit binding component, which may be
        // null.
        return (ItemMealPlanRecipeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_meal_plan_recipe, root, attachToRoot, component);
    }
}
