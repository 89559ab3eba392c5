/*
 * Gives typed access to the views of the meal plan time range layout: a slider, a barrier and five
 * text labels. The layout declares no variables, so there is no view model field or setter. The
 * only entry points are the inflate methods, which inflate
 * R.layout.fragment_meal_plan_preferences_time_range without a parent, and the constructor the
 * subclass calls with views it has already located.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.slider.Slider;
import com.melvero.flavormakers.R;

public abstract class FragmentMealPlanPreferencesTimeRangeBinding extends ViewDataBinding {

  @NonNull
  public final Barrier bMealPlanPreferencesTimeRange;

  @NonNull
  public final Slider sMealPlanPreferencesTimeRange;

  @NonNull
  public final TextView tvMealPlanPreferencesTimeRange0Minute;

  @NonNull
  public final TextView tvMealPlanPreferencesTimeRange30Minutes;

  @NonNull
  public final TextView tvMealPlanPreferencesTimeRange45Minutes;

  @NonNull
  public final TextView tvMealPlanPreferencesTimeRangeMoreThanOneHour;

  @NonNull
  public final TextView tvMealPlanPreferencesTimeRangeOneHour;

  /**
   * Five parameters share the TextView type, so passing the one-hour and more-than-one-hour labels
   * in swapped positions still compiles but assigns them to the wrong fields. Callers must keep
   * this exact order.
   */
  public FragmentMealPlanPreferencesTimeRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier bMealPlanPreferencesTimeRange,
      Slider sMealPlanPreferencesTimeRange, TextView tvMealPlanPreferencesTimeRange0Minute,
      TextView tvMealPlanPreferencesTimeRange30Minutes,
      TextView tvMealPlanPreferencesTimeRange45Minutes,
      TextView tvMealPlanPreferencesTimeRangeMoreThanOneHour,
      TextView tvMealPlanPreferencesTimeRangeOneHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bMealPlanPreferencesTimeRange = bMealPlanPreferencesTimeRange;
    this.sMealPlanPreferencesTimeRange = sMealPlanPreferencesTimeRange;
    this.tvMealPlanPreferencesTimeRange0Minute = tvMealPlanPreferencesTimeRange0Minute;
    this.tvMealPlanPreferencesTimeRange30Minutes = tvMealPlanPreferencesTimeRange30Minutes;
    this.tvMealPlanPreferencesTimeRange45Minutes = tvMealPlanPreferencesTimeRange45Minutes;
    this.tvMealPlanPreferencesTimeRangeMoreThanOneHour = tvMealPlanPreferencesTimeRangeMoreThanOneHour;
    this.tvMealPlanPreferencesTimeRangeOneHour = tvMealPlanPreferencesTimeRangeOneHour;
  }

  @NonNull
  public static FragmentMealPlanPreferencesTimeRangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component, which the deprecated two-argument overload otherwise
    // takes explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMealPlanPreferencesTimeRangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without attaching to a parent, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentMealPlanPreferencesTimeRangeBinding>inflateInternal(inflater, R.layout.fragment_meal_plan_preferences_time_range, null, false, component);
  }
}
