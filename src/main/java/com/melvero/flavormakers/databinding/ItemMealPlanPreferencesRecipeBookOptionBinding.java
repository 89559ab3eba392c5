/*
 * Declares the typed view handles and the inflate entry points for the recipe-book option row. The
 * implementation class fills these fields and supplies setViewModel.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemMealPlanPreferencesRecipeBookOptionBinding extends ViewDataBinding {

    /**
     * Root of the row; the implementation attaches the root click listener to it.
     */
    @NonNull
    public final ConstraintLayout clMealPlanPreferencesRecipeBookOptionRoot;
    /**
     * Binding of the included option-content layout, which receives the view model forwarded from
     * this row.
     */
    @NonNull
    public final IncludeMealPlanPreferencesOptionContentBinding iItemMealPlanPreferencesRecipeBookOption;
    /**
     * The last model given to setViewModel; it stays null until one is set.
     */
    public MealPlanPreferencesOptionViewModel mViewModel;

    /**
     * Subclasses pass the number of locally observed fields and the views already cast from the
     * mapped binding array.
     */
    public ItemMealPlanPreferencesRecipeBookOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clMealPlanPreferencesRecipeBookOptionRoot
        , IncludeMealPlanPreferencesOptionContentBinding iItemMealPlanPreferencesRecipeBookOption
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMealPlanPreferencesRecipeBookOptionRoot = clMealPlanPreferencesRecipeBookOptionRoot;
        this.iItemMealPlanPreferencesRecipeBookOption = iItemMealPlanPreferencesRecipeBookOption;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind instead of updating
     * views at once.
     */
    public abstract void setViewModel(@Nullable MealPlanPreferencesOptionViewModel viewModel);
    @NonNull
    public static ItemMealPlanPreferencesRecipeBookOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overload without a component. It delegates to the deprecated overload, passing the value
        // from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMealPlanPreferencesRecipeBookOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item layout resource and builds its binding, which is cast
        // to this type. With attachToRoot false the row is created against root but not added to
        // it.
        return (ItemMealPlanPreferencesRecipeBookOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_meal_plan_preferences_recipe_book_option, root, attachToRoot, component);
    }
}
