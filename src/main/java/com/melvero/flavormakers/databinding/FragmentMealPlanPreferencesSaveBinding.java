/*
 * Declares the binding type for the save preferences page, holding its title TextView. The inflate
 * methods build the concrete binding for R.layout.fragment_meal_plan_preferences_save through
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

public abstract class FragmentMealPlanPreferencesSaveBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMealPlanPreferencesSaveTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding;
     * FragmentMealPlanPreferencesSaveBindingImpl passes 0.
     */
    public FragmentMealPlanPreferencesSaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMealPlanPreferencesSaveTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMealPlanPreferencesSaveTitle = tvMealPlanPreferencesSaveTitle;
    }
    @NonNull
    public static FragmentMealPlanPreferencesSaveBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return FragmentMealPlanPreferencesSaveBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; the one-argument overload supplies the default component.
     */
    @Deprecated
    @NonNull
    public static FragmentMealPlanPreferencesSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must place the returned
        // binding's root into a container.
        return ViewDataBinding.<FragmentMealPlanPreferencesSaveBinding>inflateInternal(inflater, R.layout.fragment_meal_plan_preferences_save, null, false, component);
    }
}
