/*
 * Holds typed references to the views of a meal-plan section item and its inflate entry points,
 * plus the MealPlanSectionViewModel last given to setViewModel, which getViewModel returns. It
 * binds no data itself. An implementation class passes in the views already cast from the mapped
 * layout, and each final field is assigned once in the constructor.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.items.section.MealPlanSectionViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemMealPlanSectionBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Barrier, a virtual helper that takes its position from the views it
     * references so that other views can be constrained against it.
     */
    @NonNull
    public final Barrier bMealPlanSectionTitle;
    @NonNull
    public final ConstraintLayout clAddRecipe;
    @NonNull
    public final FrameLayout flItemMealPlanSectionMoveBackground;
    @NonNull
    public final FrameLayout flItemMealPlanSectionRemoveBackground;
    @NonNull
    public final ImageView ivAddRecipeIcon;
    @NonNull
    public final MaterialButton mbAddRecipe;
    /**
     * List of the section's recipes; this binding exposes it but sets no adapter or layout manager
     * itself.
     */
    @NonNull
    public final RecyclerView rvItemMealPlanSectionRecipeList;
    @NonNull
    public final TextView tvAddRecipe;
    @NonNull
    public final TextView tvItemMealPlanSectionTitle;
    /**
     * Null until setViewModel is called.
     */
    public MealPlanSectionViewModel mViewModel;

    /**
     * The view parameters must arrive in the order the implementation passes them, and each one is
     * stored unchanged.
     */
    public ItemMealPlanSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier bMealPlanSectionTitle
        , ConstraintLayout clAddRecipe
        , FrameLayout flItemMealPlanSectionMoveBackground
        , FrameLayout flItemMealPlanSectionRemoveBackground
        , ImageView ivAddRecipeIcon
        , MaterialButton mbAddRecipe
        , RecyclerView rvItemMealPlanSectionRecipeList
        , TextView tvAddRecipe
        , TextView tvItemMealPlanSectionTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bMealPlanSectionTitle = bMealPlanSectionTitle;
        this.clAddRecipe = clAddRecipe;
        this.flItemMealPlanSectionMoveBackground = flItemMealPlanSectionMoveBackground;
        this.flItemMealPlanSectionRemoveBackground = flItemMealPlanSectionRemoveBackground;
        this.ivAddRecipeIcon = ivAddRecipeIcon;
        this.mbAddRecipe = mbAddRecipe;
        this.rvItemMealPlanSectionRecipeList = rvItemMealPlanSectionRecipeList;
        this.tvAddRecipe = tvAddRecipe;
        this.tvItemMealPlanSectionTitle = tvItemMealPlanSectionTitle;
    }
    public abstract void setViewModel(@Nullable MealPlanSectionViewModel viewModel);
    /**
     * This binding exposes its model, so callers holding only the binding can read the section's
     * view model back.
     */
    @Nullable
    public MealPlanSectionViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemMealPlanSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overload without a component. It delegates to the deprecated overload, passing the value
        // from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMealPlanSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the binding for the section layout with an explicit component, which may be null.
        return (ItemMealPlanSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_meal_plan_section, root, attachToRoot, component);
    }
}
