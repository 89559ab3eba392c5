/*
 * Holds the views of the meal-plan login content layout and its MealPlanViewModel variable.
 * IncludeMealPlanLoginContentBindingImpl supplies the views from its mapped slot array and
 * implements setViewModel. The constructor only stores references, so each view field keeps the
 * same object for the life of the binding. Of these views, only the authentication button gets
 * behavior from the subclass, a click listener. The guidelines, image and texts are exposed for
 * direct access.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeMealPlanLoginContentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton bMealPlanUserAuthentication;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gMealPlanLoginEndMargin;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gMealPlanLoginStartMargin;
    @NonNull
    public final android.widget.ImageView ivMealPlanLoginEmptyImage;
    /**
     * The root of the login layout, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mealPlanLoginContentRoot;
    @NonNull
    public final android.widget.TextView tvMealPlanLoginDescription;
    @NonNull
    public final android.widget.TextView tvMealPlanLoginTitle;
    // variables
    @Nullable
    public com.melvero.flavormakers.features.mealplan.MealPlanViewModel mViewModel;

    public IncludeMealPlanLoginContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton bMealPlanUserAuthentication
        , androidx.constraintlayout.widget.Guideline gMealPlanLoginEndMargin
        , androidx.constraintlayout.widget.Guideline gMealPlanLoginStartMargin
        , android.widget.ImageView ivMealPlanLoginEmptyImage
        , androidx.constraintlayout.widget.ConstraintLayout mealPlanLoginContentRoot
        , android.widget.TextView tvMealPlanLoginDescription
        , android.widget.TextView tvMealPlanLoginTitle
    ) {
        // _localFieldCount is passed straight to the base binding. The subclass passes 0 because
        // it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bMealPlanUserAuthentication = bMealPlanUserAuthentication;
        this.gMealPlanLoginEndMargin = gMealPlanLoginEndMargin;
        this.gMealPlanLoginStartMargin = gMealPlanLoginStartMargin;
        this.ivMealPlanLoginEmptyImage = ivMealPlanLoginEmptyImage;
        this.mealPlanLoginContentRoot = mealPlanLoginContentRoot;
        this.tvMealPlanLoginDescription = tvMealPlanLoginDescription;
        this.tvMealPlanLoginTitle = tvMealPlanLoginTitle;
    }
    public abstract void setViewModel(@Nullable com.melvero.flavormakers.features.mealplan.MealPlanViewModel ViewModel);
}
