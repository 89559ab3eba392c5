/*
 * Abstract binding for the meal plan preferences card. It holds the included primary progress
 * button binding and two text views, which the subclass constructor passes in after view mapping.
 * It also holds the MealPlanComponentViewModel field that the subclass stores through setViewModel
 * and reads when it binds.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class IncludeMealPlanPreferencesBinding extends androidx.databinding.ViewDataBinding {
  public com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentViewModel mViewModel;
  public final com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding iInspirationMealPlanPreferencesAction;
  public final TextView tvInspirationMealPlanPreferencesExplanation;
  public final TextView tvInspirationMealPlanPreferencesTitle;

  public IncludeMealPlanPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.melvero.flavormakers.common.databinding.IncludePrimaryProgressButtonBinding iInspirationMealPlanPreferencesAction
    , TextView tvInspirationMealPlanPreferencesExplanation
    , TextView tvInspirationMealPlanPreferencesTitle
  ) {
    // _localFieldCount tells the base binding how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.iInspirationMealPlanPreferencesAction = iInspirationMealPlanPreferencesAction;
    this.tvInspirationMealPlanPreferencesExplanation = tvInspirationMealPlanPreferencesExplanation;
    this.tvInspirationMealPlanPreferencesTitle = tvInspirationMealPlanPreferencesTitle;
  }

  public abstract void setViewModel(com.melvero.flavormakers.features.feed.components.mealplan.MealPlanComponentViewModel viewModel);
}
