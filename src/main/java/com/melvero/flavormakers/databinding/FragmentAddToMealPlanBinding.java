/*
 * Holds typed references to every view of the add-to-meal-plan layout, including nested bindings
 * for its included layouts, plus the AddToMealPlanViewModel slot. A subclass passes the views
 * found in the inflated layout to the constructor, which stores them in final fields, and it also
 * implements setViewModel. The inflate methods build the binding from
 * R.layout.fragment_add_to_meal_plan with no parent and without attaching it, leaving the root for
 * the caller to place.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.addtomealplan.AddToMealPlanViewModel;

public abstract class FragmentAddToMealPlanBinding extends ViewDataBinding {
  public final MaterialButton bAddToMealPlanAddToCollection;

  public final MaterialButton bAddToMealPlanToggleFavoriteStatus;

  public final ConstraintLayout clAddToMealPlanMealsButtonContainer;

  public final ConstraintLayout clAddToMealPlanMealsButtonContainerRoot;

  public final ConstraintLayout clAddToMealPlanRoot;

  public final CoordinatorLayout colAddToMealPlanRoot;

  public final Guideline gAddToMealPlanEndMargin;

  public final Guideline gAddToMealPlanStartMargin;

  /**
   * Breakfast, lunch and dinner each get their own IncludeMealButtonBinding instance, so the three
   * included buttons are bound separately even though they share one binding type.
   */
  public final IncludeMealButtonBinding iAddToMealPlanBreakfast;

  /**
   * This is the child binding of the included calendar layout, and its views are reached through
   * this object rather than through fields of this class.
   */
  public final IncludeCalendarBinding iAddToMealPlanCalendar;

  public final IncludeMealButtonBinding iAddToMealPlanDinner;

  public final IncludeMealPlanDoneButtonBinding iAddToMealPlanDone;

  public final IncludeMealButtonBinding iAddToMealPlanLunch;

  /**
   * This progress bar is a separate field from pbAddToMealPlanToggleFavoriteProgress, so each one
   * can be shown or hidden on its own.
   */
  public final ProgressBar pbAddToMealPlanToggleCollectionStatusProgress;

  public final ProgressBar pbAddToMealPlanToggleFavoriteProgress;

  public final TextView tvAddToMealPlanDivisor;

  public final TextView tvAddToMealPlanTitle;

  public final View vAddToMealPlanEndDivisor;

  public final View vAddToMealPlanStartDivisor;

  /**
   * The subclass sets this through setViewModel, and it is null until then.
   */
  public AddToMealPlanViewModel mViewModel;

  /**
   * The parameters come in alphabetical order of field name, and a subclass must pass each view in
   * exactly its position. A mix-up between arguments of the same type, such as the three
   * IncludeMealButtonBinding ones, would still compile but would store the wrong view in each
   * field.
   */
  public FragmentAddToMealPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bAddToMealPlanAddToCollection,
      MaterialButton bAddToMealPlanToggleFavoriteStatus,
      ConstraintLayout clAddToMealPlanMealsButtonContainer,
      ConstraintLayout clAddToMealPlanMealsButtonContainerRoot,
      ConstraintLayout clAddToMealPlanRoot, CoordinatorLayout colAddToMealPlanRoot,
      Guideline gAddToMealPlanEndMargin, Guideline gAddToMealPlanStartMargin,
      IncludeMealButtonBinding iAddToMealPlanBreakfast, IncludeCalendarBinding iAddToMealPlanCalendar,
      IncludeMealButtonBinding iAddToMealPlanDinner,
      IncludeMealPlanDoneButtonBinding iAddToMealPlanDone,
      IncludeMealButtonBinding iAddToMealPlanLunch,
      ProgressBar pbAddToMealPlanToggleCollectionStatusProgress,
      ProgressBar pbAddToMealPlanToggleFavoriteProgress, TextView tvAddToMealPlanDivisor,
      TextView tvAddToMealPlanTitle, View vAddToMealPlanEndDivisor, View vAddToMealPlanStartDivisor) {
    // _localFieldCount is passed straight to ViewDataBinding as the number of observable local
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bAddToMealPlanAddToCollection = bAddToMealPlanAddToCollection;
    this.bAddToMealPlanToggleFavoriteStatus = bAddToMealPlanToggleFavoriteStatus;
    this.clAddToMealPlanMealsButtonContainer = clAddToMealPlanMealsButtonContainer;
    this.clAddToMealPlanMealsButtonContainerRoot = clAddToMealPlanMealsButtonContainerRoot;
    this.clAddToMealPlanRoot = clAddToMealPlanRoot;
    this.colAddToMealPlanRoot = colAddToMealPlanRoot;
    this.gAddToMealPlanEndMargin = gAddToMealPlanEndMargin;
    this.gAddToMealPlanStartMargin = gAddToMealPlanStartMargin;
    this.iAddToMealPlanBreakfast = iAddToMealPlanBreakfast;
    this.iAddToMealPlanCalendar = iAddToMealPlanCalendar;
    this.iAddToMealPlanDinner = iAddToMealPlanDinner;
    this.iAddToMealPlanDone = iAddToMealPlanDone;
    this.iAddToMealPlanLunch = iAddToMealPlanLunch;
    this.pbAddToMealPlanToggleCollectionStatusProgress = pbAddToMealPlanToggleCollectionStatusProgress;
    this.pbAddToMealPlanToggleFavoriteProgress = pbAddToMealPlanToggleFavoriteProgress;
    this.tvAddToMealPlanDivisor = tvAddToMealPlanDivisor;
    this.tvAddToMealPlanTitle = tvAddToMealPlanTitle;
    this.vAddToMealPlanEndDivisor = vAddToMealPlanEndDivisor;
    this.vAddToMealPlanStartDivisor = vAddToMealPlanStartDivisor;
  }

  public abstract void setViewModel(AddToMealPlanViewModel viewModel);

  public static FragmentAddToMealPlanBinding inflate(LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), which goes to the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddToMealPlanBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach set to false returns the root unattached, so the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentAddToMealPlanBinding>inflateInternal(inflater, R.layout.fragment_add_to_meal_plan, null, false, component);
  }
}
