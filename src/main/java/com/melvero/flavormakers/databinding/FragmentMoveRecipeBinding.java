/*
 * Holds typed references to the views of the fragment_move_recipe layout and to the bindings of
 * its five included layouts: the calendar, three meal buttons and the done button. It also holds a
 * slot for the MoveRecipeViewModel. The constructor only stores the references it is given;
 * FragmentMoveRecipeBindingImpl finds them in the inflated view tree and implements setViewModel.
 * inflate builds the layout through ViewDataBinding.inflateInternal with no parent and without
 * attaching it, so the caller must add the returned root to a container.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.moverecipe.MoveRecipeViewModel;

public abstract class FragmentMoveRecipeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMoveRecipeMealsButtonContainer;

  @NonNull
  public final ConstraintLayout clMoveRecipeMealsButtonContainerRoot;

  @NonNull
  public final ConstraintLayout clMoveRecipeRoot;

  @NonNull
  public final CoordinatorLayout colMoveRecipeRoot;

  @NonNull
  public final Guideline gMoveRecipeEndMargin;

  @NonNull
  public final Guideline gMoveRecipeStartMargin;

  @NonNull
  public final IncludeMealButtonBinding iMoveRecipeBreakfast;

  @NonNull
  public final IncludeCalendarBinding iMoveRecipeCalendar;

  @NonNull
  public final IncludeMealButtonBinding iMoveRecipeDinner;

  @NonNull
  public final IncludeMealPlanDoneButtonBinding iMoveRecipeDone;

  @NonNull
  public final IncludeMealButtonBinding iMoveRecipeLunch;

  @NonNull
  public final TextView tvMoveRecipeTitle;

  /**
   * Written by the subclass's setViewModel and read when bindings execute; assigning this public
   * field directly sets no dirty flag, so no rebind is scheduled.
   */
  public MoveRecipeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks; the Impl passes 6,
   * matching local field ids 0 to 5 in its onFieldChange.
   */
  public FragmentMoveRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMoveRecipeMealsButtonContainer,
      ConstraintLayout clMoveRecipeMealsButtonContainerRoot, ConstraintLayout clMoveRecipeRoot,
      CoordinatorLayout colMoveRecipeRoot, Guideline gMoveRecipeEndMargin,
      Guideline gMoveRecipeStartMargin, IncludeMealButtonBinding iMoveRecipeBreakfast,
      IncludeCalendarBinding iMoveRecipeCalendar, IncludeMealButtonBinding iMoveRecipeDinner,
      IncludeMealPlanDoneButtonBinding iMoveRecipeDone, IncludeMealButtonBinding iMoveRecipeLunch,
      TextView tvMoveRecipeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMoveRecipeMealsButtonContainer = clMoveRecipeMealsButtonContainer;
    this.clMoveRecipeMealsButtonContainerRoot = clMoveRecipeMealsButtonContainerRoot;
    this.clMoveRecipeRoot = clMoveRecipeRoot;
    this.colMoveRecipeRoot = colMoveRecipeRoot;
    this.gMoveRecipeEndMargin = gMoveRecipeEndMargin;
    this.gMoveRecipeStartMargin = gMoveRecipeStartMargin;
    this.iMoveRecipeBreakfast = iMoveRecipeBreakfast;
    this.iMoveRecipeCalendar = iMoveRecipeCalendar;
    this.iMoveRecipeDinner = iMoveRecipeDinner;
    this.iMoveRecipeDone = iMoveRecipeDone;
    this.iMoveRecipeLunch = iMoveRecipeLunch;
    this.tvMoveRecipeTitle = tvMoveRecipeTitle;
  }

  /**
   * FragmentMoveRecipeBindingImpl marks the view-model flag and requests a rebind; null is
   * accepted, and the next pass then gives the children null behaviors and a false progress flag.
   */
  public abstract void setViewModel(@Nullable MoveRecipeViewModel viewModel);

  @NonNull
  public static FragmentMoveRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed to inflateInternal with a null parent and attachToParent false, so the
   * view is not added to any container.
   */
  @Deprecated
  @NonNull
  public static FragmentMoveRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoveRecipeBinding>inflateInternal(inflater, R.layout.fragment_move_recipe, null, false, component);
  }
}
