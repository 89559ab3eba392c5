/*
 * Gives typed access to the views of the meal plan preferences welcome layout: two buttons, a
 * title, a description and three images, plus the view model that handles the buttons. The inflate
 * methods inflate R.layout.fragment_meal_plan_preferences_welcome without a parent. The subclass
 * fills the view fields in its constructor and wires the two buttons to view model calls.
 * setViewModel only changes which model those clicks reach.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.preferences.welcome.MealPlanPreferencesWelcomeViewModel;

public abstract class FragmentMealPlanPreferencesWelcomeBinding extends ViewDataBinding {

  @NonNull
  public final Button bMealPlanPreferencesWelcomeSetPreferences;

  @NonNull
  public final MaterialButton bMealPlanPreferencesWelcomeSkip;

  @NonNull
  public final ImageView ivMealPlanWelcomePreferencesIcon;

  @NonNull
  public final TextView tvMealPlanPreferencesWelcomeDescription;

  @NonNull
  public final TextView tvMealPlanPreferencesWelcomeTitle;

  @NonNull
  public final ImageView vMealPlanWelcomePreferencesEnd;

  @NonNull
  public final ImageView vMealPlanWelcomePreferencesStart;

  /**
   * The subclass reads this field at click time, so a model set after the listeners are attached
   * still receives the clicks. While it is null, both buttons do nothing.
   */
  public MealPlanPreferencesWelcomeViewModel mViewModel;

  /**
   * The set-preferences button is typed as a plain Button and the skip button as a MaterialButton,
   * so the subclass casts the two array entries differently.
   */
  public FragmentMealPlanPreferencesWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bMealPlanPreferencesWelcomeSetPreferences,
      MaterialButton bMealPlanPreferencesWelcomeSkip, ImageView ivMealPlanWelcomePreferencesIcon,
      TextView tvMealPlanPreferencesWelcomeDescription, TextView tvMealPlanPreferencesWelcomeTitle,
      ImageView vMealPlanWelcomePreferencesEnd, ImageView vMealPlanWelcomePreferencesStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bMealPlanPreferencesWelcomeSetPreferences = bMealPlanPreferencesWelcomeSetPreferences;
    this.bMealPlanPreferencesWelcomeSkip = bMealPlanPreferencesWelcomeSkip;
    this.ivMealPlanWelcomePreferencesIcon = ivMealPlanWelcomePreferencesIcon;
    this.tvMealPlanPreferencesWelcomeDescription = tvMealPlanPreferencesWelcomeDescription;
    this.tvMealPlanPreferencesWelcomeTitle = tvMealPlanPreferencesWelcomeTitle;
    this.vMealPlanWelcomePreferencesEnd = vMealPlanWelcomePreferencesEnd;
    this.vMealPlanWelcomePreferencesStart = vMealPlanWelcomePreferencesStart;
  }

  /**
   * Does not touch the views. The subclass only stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MealPlanPreferencesWelcomeViewModel viewModel);

  @NonNull
  public static FragmentMealPlanPreferencesWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMealPlanPreferencesWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without attaching to a parent, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentMealPlanPreferencesWelcomeBinding>inflateInternal(inflater, R.layout.fragment_meal_plan_preferences_welcome, null, false, component);
  }
}
