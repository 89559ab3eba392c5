/*
 * Declares the abstract binding for the favorites tab of the add-recipe screen. It exposes an
 * empty-state view and the favorites RecyclerView and holds the current view model. A subclass
 * implements setViewModel and the binding passes, and the static inflate methods build the layout
 * from its resource without attaching it.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.addtomealplan.favorites.MealPlanFavoriteRecipeViewModel;

public abstract class FragmentMealPlanAddRecipeFavoritesBinding extends ViewDataBinding {
  /**
   * A plain View reference, so through this field the subclass can only change generic view state
   * such as visibility.
   */
  public final View iMpArFavoritesEmptyState;

  public final RecyclerView rvMpArFavoritesRecipeList;

  /**
   * Stays null until setViewModel stores a model.
   */
  public MealPlanFavoriteRecipeViewModel mViewModel;

  public FragmentMealPlanAddRecipeFavoritesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View iMpArFavoritesEmptyState, RecyclerView rvMpArFavoritesRecipeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iMpArFavoritesEmptyState = iMpArFavoritesEmptyState;
    this.rvMpArFavoritesRecipeList = rvMpArFavoritesRecipeList;
  }

  public abstract void setViewModel(MealPlanFavoriteRecipeViewModel viewModel);

  public static FragmentMealPlanAddRecipeFavoritesBinding inflate(
      LayoutInflater inflater) {
    // Inflates with the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMealPlanAddRecipeFavoritesBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given and attach is false, so the caller must add the returned root to a
    // container.
    return (FragmentMealPlanAddRecipeFavoritesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meal_plan_add_recipe_favorites, null, false, component);
  }
}
