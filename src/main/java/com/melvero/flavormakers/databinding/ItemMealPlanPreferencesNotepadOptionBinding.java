/*
 * Declares the binding for a notepad meal-plan option, which is a single Chip backed by an option
 * view model. A subclass supplies the chip and implements setViewModel. The static helpers inflate
 * the option layout and cast it to this type.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.chip.Chip;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewModel;

public abstract class ItemMealPlanPreferencesNotepadOptionBinding extends ViewDataBinding {

    @NonNull
    public final Chip chipMealPreferencesItem;

    /**
     * Last view model handed to setViewModel. The subclass reads it during bindings and on clicks,
     * and it may be null.
     */
    public MealPlanPreferencesOptionViewModel mViewModel;

    public ItemMealPlanPreferencesNotepadOptionBinding(Object dataBindingComponent, View root, int localFieldCount
        , Chip chipMealPreferencesItem
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.chipMealPreferencesItem = chipMealPreferencesItem;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewModel viewModel);

    @NonNull
    public static ItemMealPlanPreferencesNotepadOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMealPlanPreferencesNotepadOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id resolving to a subclass of this type.
        return ((ItemMealPlanPreferencesNotepadOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_meal_plan_preferences_notepad_option, root, attachToRoot, component));
    }
}
