/*
 * Describes the bindable views of the meal plan collection details screen: an included loading
 * state binding, a plain empty state view, the recipes RecyclerView and a MaterialToolbar,
 * together with the MealPlanCollectionDetailsViewModel they are bound to. A subclass supplies
 * setViewModel, and the static inflate methods create the binding from
 * R.layout.fragment_meal_plan_collection_details.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.addtomealplan.collections.MealPlanCollectionDetailsViewModel;

public abstract class FragmentMealPlanCollectionDetailsBinding extends ViewDataBinding {
  public final IncludeSecondaryLoadingStateBinding iLoading;

  /**
   * Typed as a plain View; the subclass passes it straight to goneUnless instead of going through
   * an included binding's root.
   */
  public final View iMpArCollectionDetailsEmptyState;

  public final RecyclerView rvMpCollectionDetailsRecipes;

  public final MaterialToolbar tMpCollectionDetails;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  public MealPlanCollectionDetailsViewModel mViewModel;

  public FragmentMealPlanCollectionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeSecondaryLoadingStateBinding iLoading,
      View iMpArCollectionDetailsEmptyState, RecyclerView rvMpCollectionDetailsRecipes,
      MaterialToolbar tMpCollectionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iLoading = iLoading;
    this.iMpArCollectionDetailsEmptyState = iMpArCollectionDetailsEmptyState;
    this.rvMpCollectionDetailsRecipes = rvMpCollectionDetailsRecipes;
    this.tMpCollectionDetails = tMpCollectionDetails;
  }

  public abstract void setViewModel(@Nullable MealPlanCollectionDetailsViewModel viewModel);

  @NonNull
  public static FragmentMealPlanCollectionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMealPlanCollectionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // With a null parent and attachToParent false, the returned root is not attached, so the
    // caller adds it to its container.
    return ViewDataBinding.<FragmentMealPlanCollectionDetailsBinding>inflateInternal(inflater, R.layout.fragment_meal_plan_collection_details, null, false, component);
  }
}
