/*
 * Describes the meal plan feed component's bindable parts: the included dinners-for-the-week and
 * meal plan preferences layouts, plus the MealPlanComponentViewModel shared with them. A subclass
 * implements setViewModel, and the static inflate methods create the binding from
 * R.layout.fragment_meal_plan_component.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentViewModel;

public abstract class FragmentMealPlanComponentBinding extends ViewDataBinding {
  public final IncludeDinnersForTheWeekBinding iDinnersForTheWeek;

  public final IncludeMealPlanPreferencesBinding iMealPlanPreferences;

  public MealPlanComponentViewModel mViewModel;

  public FragmentMealPlanComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeDinnersForTheWeekBinding iDinnersForTheWeek,
      IncludeMealPlanPreferencesBinding iMealPlanPreferences) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iDinnersForTheWeek = iDinnersForTheWeek;
    this.iMealPlanPreferences = iMealPlanPreferences;
  }

  /**
   * The subclass below stores the model in mViewModel and schedules a rebind that forwards it to
   * both includes.
   */
  public abstract void setViewModel(@Nullable MealPlanComponentViewModel viewModel);

  @NonNull
  public static FragmentMealPlanComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMealPlanComponentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view.
    return ViewDataBinding.<FragmentMealPlanComponentBinding>inflateInternal(inflater, R.layout.fragment_meal_plan_component, null, false, component);
  }
}
