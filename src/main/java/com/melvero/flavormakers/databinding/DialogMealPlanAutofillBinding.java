/*
 * Declares the binding for the meal plan autofill dialog. The constructor stores the cancel
 * button, the root layout, three guidelines, two nested IncludeMealPlanDialogButtonBinding
 * instances and two text views as final fields. The view model slot is left for the subclass's
 * setViewModel. The one-argument inflate supplies the default component, and the two-argument form
 * inflates R.layout.dialog_meal_plan_autofill and casts the result.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.autofill.MealPlanAutofillViewModel;

public abstract class DialogMealPlanAutofillBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bMealPlanAutofillCancel;

  @NonNull
  public final ConstraintLayout clMealPlanAutofillRoot;

  @NonNull
  public final Guideline gMealPlanAutofillButtonsEndMargin;

  @NonNull
  public final Guideline gMealPlanAutofillHeaderEndMargin;

  @NonNull
  public final Guideline gMealPlanAutofillHeaderStartMargin;

  /**
   * A binding for an included layout rather than a view; its views are reached through its own
   * fields instead of through this class.
   */
  @NonNull
  public final IncludeMealPlanDialogButtonBinding iMealPlanAutofillNextSeven;

  @NonNull
  public final IncludeMealPlanDialogButtonBinding iMealPlanAutofillSelectedDay;

  @NonNull
  public final TextView tvMealPlanAutofillDescription;

  @NonNull
  public final TextView tvMealPlanAutofillTitle;

  /**
   * Public and null at first; it is set by the subclass's setViewModel and read directly from this
   * field.
   */
  public MealPlanAutofillViewModel mViewModel;

  /**
   * The local field count goes to the base class untouched, and the nine view arguments are stored
   * in the order given.
   */
  public DialogMealPlanAutofillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bMealPlanAutofillCancel, ConstraintLayout clMealPlanAutofillRoot,
      Guideline gMealPlanAutofillButtonsEndMargin, Guideline gMealPlanAutofillHeaderEndMargin,
      Guideline gMealPlanAutofillHeaderStartMargin,
      IncludeMealPlanDialogButtonBinding iMealPlanAutofillNextSeven,
      IncludeMealPlanDialogButtonBinding iMealPlanAutofillSelectedDay,
      TextView tvMealPlanAutofillDescription, TextView tvMealPlanAutofillTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bMealPlanAutofillCancel = bMealPlanAutofillCancel;
    this.clMealPlanAutofillRoot = clMealPlanAutofillRoot;
    this.gMealPlanAutofillButtonsEndMargin = gMealPlanAutofillButtonsEndMargin;
    this.gMealPlanAutofillHeaderEndMargin = gMealPlanAutofillHeaderEndMargin;
    this.gMealPlanAutofillHeaderStartMargin = gMealPlanAutofillHeaderStartMargin;
    this.iMealPlanAutofillNextSeven = iMealPlanAutofillNextSeven;
    this.iMealPlanAutofillSelectedDay = iMealPlanAutofillSelectedDay;
    this.tvMealPlanAutofillDescription = tvMealPlanAutofillDescription;
    this.tvMealPlanAutofillTitle = tvMealPlanAutofillTitle;
  }

  public abstract void setViewModel(@Nullable MealPlanAutofillViewModel viewModel);

  /**
   * Delegates to the deprecated overload with the component returned by DataBindingUtil.getDefaultComponent(). Prefer this form.
   */
  @NonNull
  public static DialogMealPlanAutofillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMealPlanAutofillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToParent false, leaving placement to the
    // caller. The cast requires the layout to resolve to a subclass of this type.
    return (DialogMealPlanAutofillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_meal_plan_autofill, null, false, component);
  }
}
