/*
 * Gives typed access to the views of the meal plan shopping list settings layout: a toolbar, a
 * switch and two text views, plus the view model the layout uses. The inflate methods inflate
 * R.layout.fragment_meal_plan_shopping_list_settings without a parent and return the binding. A
 * subclass supplies the view fields through the constructor and implements setViewModel, so
 * callers set the model after inflating.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.preferences.shoppinglist.MealPlanShoppingListSettingsViewModel;

public abstract class FragmentMealPlanShoppingListSettingsBinding extends ViewDataBinding {

  @NonNull
  public final SwitchMaterial sSettingsMealPlanPreferencesShoppingListSwitch;

  @NonNull
  public final MaterialToolbar tMealPlanShoppingListPreferenceSettings;

  @NonNull
  public final TextView tSettingsMealPlanPreferencesShoppingListDescription;

  @NonNull
  public final TextView tSettingsMealPlanPreferencesShoppingListSwitchText;

  /**
   * Starts as null and is never assigned in this class, so its value depends on the subclass's
   * setViewModel.
   */
  public MealPlanShoppingListSettingsViewModel mViewModel;

  /**
   * The two TextView parameters share a type, so swapping the description and the switch text
   * compiles but binds the wrong views. Callers must keep this order.
   */
  public FragmentMealPlanShoppingListSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial sSettingsMealPlanPreferencesShoppingListSwitch,
      MaterialToolbar tMealPlanShoppingListPreferenceSettings,
      TextView tSettingsMealPlanPreferencesShoppingListDescription,
      TextView tSettingsMealPlanPreferencesShoppingListSwitchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sSettingsMealPlanPreferencesShoppingListSwitch = sSettingsMealPlanPreferencesShoppingListSwitch;
    this.tMealPlanShoppingListPreferenceSettings = tMealPlanShoppingListPreferenceSettings;
    this.tSettingsMealPlanPreferencesShoppingListDescription = tSettingsMealPlanPreferencesShoppingListDescription;
    this.tSettingsMealPlanPreferencesShoppingListSwitchText = tSettingsMealPlanPreferencesShoppingListSwitchText;
  }

  /**
   * Called after inflate to give the layout its model, and may be passed null.
   */
  public abstract void setViewModel(@Nullable MealPlanShoppingListSettingsViewModel viewModel);

  @NonNull
  public static FragmentMealPlanShoppingListSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component, which the deprecated two-argument overload otherwise
    // takes explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMealPlanShoppingListSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentMealPlanShoppingListSettingsBinding>inflateInternal(inflater, R.layout.fragment_meal_plan_shopping_list_settings, null, false, component);
  }
}
