/*
 * Declares the binding for a rack-style meal-plan option. It holds the option's root
 * ConstraintLayout, a child binding for the included option content and the option view model. A
 * subclass supplies the views and implements setViewModel. The static helpers inflate the layout
 * and cast it to this type.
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

public abstract class ItemMealPlanPreferencesRackOptionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clMealPlanPreferencesRackOptionRoot;

    @NonNull
    public final IncludeMealPlanPreferencesOptionContentBinding iItemMealPlanPreferencesRackOption;

    /**
     * Last view model handed to setViewModel. It may be null.
     */
    public MealPlanPreferencesOptionViewModel mViewModel;

    /**
     * Stores both references once in final fields, after the superclass has set up the
     * observed-field count.
     */
    public ItemMealPlanPreferencesRackOptionBinding(Object dataBindingComponent, View root, int localFieldCount
        , ConstraintLayout clMealPlanPreferencesRackOptionRoot
        , IncludeMealPlanPreferencesOptionContentBinding iItemMealPlanPreferencesRackOption
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.clMealPlanPreferencesRackOptionRoot = clMealPlanPreferencesRackOptionRoot;
        this.iItemMealPlanPreferencesRackOption = iItemMealPlanPreferencesRackOption;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewModel viewModel);

    @NonNull
    public static ItemMealPlanPreferencesRackOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMealPlanPreferencesRackOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id resolving to a subclass of this type.
        return ((ItemMealPlanPreferencesRackOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_meal_plan_preferences_rack_option, root, attachToRoot, component));
    }
}
