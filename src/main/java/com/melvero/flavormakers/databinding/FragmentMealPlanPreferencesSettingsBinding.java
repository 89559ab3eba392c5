/*
 * Gives typed access to the views of the meal plan preferences settings layout: a toolbar, two
 * text views and a fragment container, plus the view model the layout reads from. The static
 * inflate methods inflate R.layout.fragment_meal_plan_preferences_settings without a parent. The
 * concrete subclass fills the view fields in its constructor and pushes view model text into them
 * after each setViewModel call.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.preferences.settings.MealPlanPreferencesSettingsViewModel;

public abstract class FragmentMealPlanPreferencesSettingsBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView fcvMealPlanPreferencesSettingsContent;

  @NonNull
  public final MaterialToolbar tMealPlanPreferencesSettings;

  @NonNull
  public final TextView tvMealPlanPreferencesSettingsSubtitle;

  @NonNull
  public final TextView tvSettingsMealPlanPreferencesTitle;

  /**
   * Last model passed to setViewModel. When it is null, the subclass sets the toolbar title and
   * both bound texts to null.
   */
  public MealPlanPreferencesSettingsViewModel mViewModel;

  public FragmentMealPlanPreferencesSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fcvMealPlanPreferencesSettingsContent,
      MaterialToolbar tMealPlanPreferencesSettings, TextView tvMealPlanPreferencesSettingsSubtitle,
      TextView tvSettingsMealPlanPreferencesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvMealPlanPreferencesSettingsContent = fcvMealPlanPreferencesSettingsContent;
    this.tMealPlanPreferencesSettings = tMealPlanPreferencesSettings;
    this.tvMealPlanPreferencesSettingsSubtitle = tvMealPlanPreferencesSettingsSubtitle;
    this.tvSettingsMealPlanPreferencesTitle = tvSettingsMealPlanPreferencesTitle;
  }

  /**
   * The subclass stores the model and schedules a rebind instead of updating the views right away,
   * so texts change on the next binding pass.
   */
  public abstract void setViewModel(@Nullable MealPlanPreferencesSettingsViewModel viewModel);

  @NonNull
  public static FragmentMealPlanPreferencesSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component, which the deprecated two-argument overload otherwise
    // takes explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMealPlanPreferencesSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentMealPlanPreferencesSettingsBinding>inflateInternal(inflater, R.layout.fragment_meal_plan_preferences_settings, null, false, component);
  }
}
