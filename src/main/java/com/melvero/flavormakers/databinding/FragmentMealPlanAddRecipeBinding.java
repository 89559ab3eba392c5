/*
 * Declares the abstract binding for the add-recipe-to-meal-plan screen. It exposes the toolbar,
 * search field and its layout, tab strip, pager and an included loading-state binding as final
 * fields, and it holds the current view model. A concrete subclass supplies setViewModel and the
 * binding passes. The static inflate methods build an instance from the layout resource without a
 * parent.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.common.customviews.NonSwipeableViewPager;
import com.melvero.flavormakers.features.mealplan.addtomealplan.MealPlanAddRecipeViewModel;

public abstract class FragmentMealPlanAddRecipeBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included loading layout, not a plain view. The subclass
   * invalidates, rebinds and lifecycle-links it together with this binding.
   */
  public final IncludeSecondaryLoadingStateBinding iLoading;

  public final MaterialToolbar tMealPlanAddRecipes;

  public final TextInputEditText tietMpArSearchEntry;

  public final TextInputLayout tilMpArSearchEntry;

  public final TabLayout tlMpAddRecipe;

  public final NonSwipeableViewPager vpMyRecipes;

  /**
   * Holds whatever setViewModel last stored. It is null until then, and getViewModel returns it
   * unchanged.
   */
  public MealPlanAddRecipeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * come from the subclass's mapped bindings array.
   */
  public FragmentMealPlanAddRecipeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeSecondaryLoadingStateBinding iLoading,
      MaterialToolbar tMealPlanAddRecipes, TextInputEditText tietMpArSearchEntry,
      TextInputLayout tilMpArSearchEntry, TabLayout tlMpAddRecipe,
      NonSwipeableViewPager vpMyRecipes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iLoading = iLoading;
    this.tMealPlanAddRecipes = tMealPlanAddRecipes;
    this.tietMpArSearchEntry = tietMpArSearchEntry;
    this.tilMpArSearchEntry = tilMpArSearchEntry;
    this.tlMpAddRecipe = tlMpAddRecipe;
    this.vpMyRecipes = vpMyRecipes;
  }

  public abstract void setViewModel(MealPlanAddRecipeViewModel viewModel);

  public MealPlanAddRecipeViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentMealPlanAddRecipeBinding inflate(LayoutInflater inflater) {
    // Inflates with the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMealPlanAddRecipeBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and attach=false mean the caller must add the returned root to a container
    // itself.
    return (FragmentMealPlanAddRecipeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meal_plan_add_recipe, null, false, component);
  }
}
