/*
 * Declares the binding type for the rack preferences page, holding its RecyclerView. The inflate
 * methods build the concrete binding for R.layout.fragment_meal_plan_preferences_rack through
 * ViewDataBinding.inflateInternal.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;

public abstract class FragmentMealPlanPreferencesRackBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMealPlanPreferencesRack;

    /**
     * _localFieldCount goes straight to ViewDataBinding;
     * FragmentMealPlanPreferencesRackBindingImpl passes 0.
     */
    public FragmentMealPlanPreferencesRackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvMealPlanPreferencesRack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMealPlanPreferencesRack = rvMealPlanPreferencesRack;
    }
    @NonNull
    public static FragmentMealPlanPreferencesRackBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return FragmentMealPlanPreferencesRackBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; the one-argument overload supplies the default component.
     */
    @Deprecated
    @NonNull
    public static FragmentMealPlanPreferencesRackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must attach the returned
        // binding's root to a container.
        return ViewDataBinding.<FragmentMealPlanPreferencesRackBinding>inflateInternal(inflater, R.layout.fragment_meal_plan_preferences_rack, null, false, component);
    }
}
