/*
 * Declares the binding type for the meal-plan shopping-list dialog layout: final fields for its
 * root, two guidelines, two included button bindings and two text views, plus the view model field
 * that setViewModel fills. Subclasses supply setViewModel, and the static inflate methods build an
 * instance from the dialog_meal_plan_shopping_list layout.
 */
package com.melvero.flavormakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvero.flavormakers.R;
import com.melvero.flavormakers.features.mealplan.preferences.shoppinglist.MealPlanShoppingListDialogViewModel;

public abstract class DialogMealPlanShoppingListBinding extends ViewDataBinding {

    public final ConstraintLayout clMealPlanShoppingListRoot;

    public final Guideline gMealPlanShoppingListEndMargin;

    public final Guideline gMealPlanShoppingListStartMargin;

    public final IncludeMealPlanDialogButtonBinding iMealPlanShoppingListAdd;

    public final IncludeMealPlanDialogButtonBinding iMealPlanShoppingListCancel;

    /**
     * Not final: setViewModel replaces it and the implementation reads it during executeBindings.
     */
    public MealPlanShoppingListDialogViewModel mViewModel;

    public final TextView tvMealPlanAutofillDescription;

    public final TextView tvMealPlanShoppingListTitle;

    /**
     * All views arrive already located; the constructor only stores them and hands localFieldCount
     * on to ViewDataBinding.
     */
    public DialogMealPlanShoppingListBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout clMealPlanShoppingListRoot, Guideline gMealPlanShoppingListEndMargin, Guideline gMealPlanShoppingListStartMargin, IncludeMealPlanDialogButtonBinding iMealPlanShoppingListAdd, IncludeMealPlanDialogButtonBinding iMealPlanShoppingListCancel, TextView tvMealPlanAutofillDescription, TextView tvMealPlanShoppingListTitle) {
        super(bindingComponent, view, localFieldCount);
        this.clMealPlanShoppingListRoot = clMealPlanShoppingListRoot;
        this.gMealPlanShoppingListEndMargin = gMealPlanShoppingListEndMargin;
        this.gMealPlanShoppingListStartMargin = gMealPlanShoppingListStartMargin;
        this.iMealPlanShoppingListAdd = iMealPlanShoppingListAdd;
        this.iMealPlanShoppingListCancel = iMealPlanShoppingListCancel;
        this.tvMealPlanAutofillDescription = tvMealPlanAutofillDescription;
        this.tvMealPlanShoppingListTitle = tvMealPlanShoppingListTitle;
    }

    /**
     * In the implementation this stores the model, sets dirty bit 4 and requests a rebind.
     */
    public abstract void setViewModel(MealPlanShoppingListDialogViewModel mealPlanShoppingListDialogViewModel);

    /**
     * Passes the result of DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static DialogMealPlanShoppingListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root is not added to any parent here,
     * then casts the binding that inflateInternal returns.
     */
    @Deprecated
    public static DialogMealPlanShoppingListBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (DialogMealPlanShoppingListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_meal_plan_shopping_list, null, false, bindingComponent);
    }
}
