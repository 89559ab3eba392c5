/*
 * Base binding for the meal plan preferences settings item, holding its single MaterialButton and
 * inflating item_settings_meal_plan_preferences through ViewDataBinding.inflateInternal. No
 * variables are declared, so the button is the only thing exposed.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;

public abstract class ItemSettingsMealPlanPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bItemSettingsMealPlanPreferences;

  /**
   * _localFieldCount is passed through unchanged; the subclass supplies 0.
   */
  public ItemSettingsMealPlanPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bItemSettingsMealPlanPreferences) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bItemSettingsMealPlanPreferences = bItemSettingsMealPlanPreferences;
  }

  @NonNull
  public static ItemSettingsMealPlanPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ItemSettingsMealPlanPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsMealPlanPreferencesBinding>inflateInternal(inflater, R.layout.item_settings_meal_plan_preferences, root, attachToRoot, component);
  }
}
