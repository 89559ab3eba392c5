/*
 * Binds the meal plan fragment layout. It holds the root CoordinatorLayout, the bindings of the
 * two included login and main content layouts, and the current MealPlanViewModel, and it leaves
 * storing that model to a subclass. The static inflate methods build an instance from
 * R.layout.fragment_meal_plan without a parent view.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.MealPlanViewModel;

public abstract class FragmentMealPlanBinding extends ViewDataBinding {
  public final CoordinatorLayout colMealPlanRoot;

  public final IncludeMealPlanLoginContentBinding iMealPlanLoginContent;

  public final IncludeMealPlanMainContentBinding iMealPlanMainContent;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  public MealPlanViewModel mViewModel;

  public FragmentMealPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout colMealPlanRoot, IncludeMealPlanLoginContentBinding iMealPlanLoginContent,
      IncludeMealPlanMainContentBinding iMealPlanMainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colMealPlanRoot = colMealPlanRoot;
    this.iMealPlanLoginContent = iMealPlanLoginContent;
    this.iMealPlanMainContent = iMealPlanMainContent;
  }

  public abstract void setViewModel(@Nullable MealPlanViewModel viewModel);

  @NonNull
  public static FragmentMealPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMealPlanBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false means the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentMealPlanBinding>inflateInternal(inflater, R.layout.fragment_meal_plan, null, false, component);
  }
}
