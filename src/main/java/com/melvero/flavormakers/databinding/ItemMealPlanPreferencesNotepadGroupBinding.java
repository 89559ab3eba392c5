/*
 * Holds the two views of the meal-plan preference notepad group item, a chip group for the options
 * and a text view for the group name. It provides inflate helpers that build the layout through
 * the data binding library and cast the result to this type.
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

import com.google.android.material.chip.ChipGroup;
import com.melvero.flavormakers.R;

public abstract class ItemMealPlanPreferencesNotepadGroupBinding extends ViewDataBinding {

    @NonNull
    public final ChipGroup cgItemMealPlanPreferencesNotepadOptions;

    @NonNull
    public final TextView tvItemMealPlanPreferencesNotepadGroupName;

    /**
     * Views arrive already resolved from the subclass and are stored once in final fields.
     */
    public ItemMealPlanPreferencesNotepadGroupBinding(Object dataBindingComponent, View root, int localFieldCount
        , ChipGroup cgItemMealPlanPreferencesNotepadOptions
        , TextView tvItemMealPlanPreferencesNotepadGroupName
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.cgItemMealPlanPreferencesNotepadOptions = cgItemMealPlanPreferencesNotepadOptions;
        this.tvItemMealPlanPreferencesNotepadGroupName = tvItemMealPlanPreferencesNotepadGroupName;
    }

    @NonNull
    public static ItemMealPlanPreferencesNotepadGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMealPlanPreferencesNotepadGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id resolving to a subclass of this type.
        return ((ItemMealPlanPreferencesNotepadGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_meal_plan_preferences_notepad_group, root, attachToRoot, component));
    }
}
