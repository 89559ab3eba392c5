/*
 * Exposes the buttons, title texts, pager and root CoordinatorLayout of the meal plan preferences
 * screen, along with the MealPlanPreferencesViewModel they are bound to. The constructor stores
 * the views it is handed, a subclass supplies setViewModel, and the static inflate methods create
 * the binding from R.layout.fragment_meal_plan_preferences.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.preferences.MealPlanPreferencesViewModel;

public abstract class FragmentMealPlanPreferencesBinding extends ViewDataBinding {
  public final Button bMealPlanPreferencesAction;

  public final MaterialButton bMealPlanPreferencesBack;

  /**
   * A Barrier is a ConstraintLayout helper rather than a visible control; it positions other views
   * against the edge of the views it references.
   */
  public final Barrier bMealPlanPreferencesControls;

  public final MaterialButton bMealPlanPreferencesDoItLater;

  public final CoordinatorLayout colMealPlanPreferencesRoot;

  public final TextView tvMealPlanPreferencesSubtitle;

  public final TextView tvMealPlanPreferencesTitle;

  public final ViewPager2 vpMealPlanPreferences;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  public MealPlanPreferencesViewModel mViewModel;

  /**
   * Every view field is final and set once here, so a binding stays tied to the one view tree it
   * was built from.
   */
  public FragmentMealPlanPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bMealPlanPreferencesAction,
      MaterialButton bMealPlanPreferencesBack, Barrier bMealPlanPreferencesControls,
      MaterialButton bMealPlanPreferencesDoItLater,
      CoordinatorLayout colMealPlanPreferencesRoot, TextView tvMealPlanPreferencesSubtitle,
      TextView tvMealPlanPreferencesTitle, ViewPager2 vpMealPlanPreferences) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bMealPlanPreferencesAction = bMealPlanPreferencesAction;
    this.bMealPlanPreferencesBack = bMealPlanPreferencesBack;
    this.bMealPlanPreferencesControls = bMealPlanPreferencesControls;
    this.bMealPlanPreferencesDoItLater = bMealPlanPreferencesDoItLater;
    this.colMealPlanPreferencesRoot = colMealPlanPreferencesRoot;
    this.tvMealPlanPreferencesSubtitle = tvMealPlanPreferencesSubtitle;
    this.tvMealPlanPreferencesTitle = tvMealPlanPreferencesTitle;
    this.vpMealPlanPreferences = vpMealPlanPreferences;
  }

  /**
   * The concrete subclass decides how a new model is recorded and applied to the views.
   */
  public abstract void setViewModel(@Nullable MealPlanPreferencesViewModel viewModel);

  @NonNull
  public static FragmentMealPlanPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMealPlanPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The root comes back unattached because the parent is null and attachToParent is false.
    return ViewDataBinding.<FragmentMealPlanPreferencesBinding>inflateInternal(inflater, R.layout.fragment_meal_plan_preferences, null, false, component);
  }
}
