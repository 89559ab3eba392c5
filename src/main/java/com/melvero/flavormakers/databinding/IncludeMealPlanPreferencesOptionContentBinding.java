/*
 * Abstract binding for one meal plan preferences option row. It holds the root ConstraintLayout
 * passed in after view mapping, and the MealPlanPreferencesOptionViewModel that the subclass
 * stores through setViewModel and reads when it binds.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

public abstract class IncludeMealPlanPreferencesOptionContentBinding extends androidx.databinding.ViewDataBinding {
  public com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewModel mViewModel;
  public final androidx.constraintlayout.widget.ConstraintLayout clMealPlanPreferencesOptionRoot;

  public IncludeMealPlanPreferencesOptionContentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout clMealPlanPreferencesOptionRoot
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMealPlanPreferencesOptionRoot = clMealPlanPreferencesOptionRoot;
  }

  public abstract void setViewModel(com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewModel viewModel);
}
