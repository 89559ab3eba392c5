/*
 * Declares the abstract binding for the collections tab of the add-recipe screen. It exposes an
 * empty-state view and a RecyclerView and holds the current view model. A subclass provides
 * setViewModel and the binding logic, and the static inflate methods build the layout without
 * attaching it to a parent.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.addtomealplan.collections.MealPlanCollectionsViewModel;

public abstract class FragmentMealPlanAddRecipeCollectionsBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can use only view-level operations such as visibility
   * through this field.
   */
  public final View iMpArCollectionsEmptyState;

  public final RecyclerView rvMpArCollections;

  /**
   * Holds whatever setViewModel last stored, and stays null until then.
   */
  public MealPlanCollectionsViewModel mViewModel;

  public FragmentMealPlanAddRecipeCollectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View iMpArCollectionsEmptyState, RecyclerView rvMpArCollections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iMpArCollectionsEmptyState = iMpArCollectionsEmptyState;
    this.rvMpArCollections = rvMpArCollections;
  }

  public abstract void setViewModel(MealPlanCollectionsViewModel viewModel);

  public static FragmentMealPlanAddRecipeCollectionsBinding inflate(
      LayoutInflater inflater) {
    // Inflates with the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMealPlanAddRecipeCollectionsBinding inflate(
      LayoutInflater inflater, Object component) {
    // No parent and no attach, so the caller must place the returned root in a container.
    return (FragmentMealPlanAddRecipeCollectionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meal_plan_add_recipe_collections, null, false, component);
  }
}
