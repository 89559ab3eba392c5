/*
 * Holds the views of the meal-plan main content layout and its MealPlanViewModel variable, for an
 * implementation subclass to bind through setViewModel. The root is a SwipeRefreshLayout wrapping
 * a RecyclerView, an autofill button, a barrier, a guideline and an included calendar layout. The
 * constructor only stores the references passed in, so each field stays fixed after construction.
 * Callers can reach the views directly through these final fields.
 */
package com.melvero.flavormakers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeMealPlanMainContentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton bMealPlanMainContentAutofill;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier bMealPlanMainContentButtons;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline haflScreenGuideline;
    /**
     * A nested binding object for the included calendar layout rather than a plain view, so its
     * own views and variables are reached through it.
     */
    @NonNull
    public final com.melvero.flavormakers.databinding.IncludeCalendarBinding iMealPlanMainContentCalendar;
    /**
     * RecyclerView for the main content sections. Its adapter is not set by this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMealPlanMainContentSections;
    /**
     * SwipeRefreshLayout at the layout root. No refresh listener is attached here.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlMealPlanMainContentRoot;
    // variables
    @Nullable
    public com.melvero.flavormakers.features.mealplan.MealPlanViewModel mViewModel;

    public IncludeMealPlanMainContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton bMealPlanMainContentAutofill
        , androidx.constraintlayout.widget.Barrier bMealPlanMainContentButtons
        , androidx.constraintlayout.widget.Guideline haflScreenGuideline
        , com.melvero.flavormakers.databinding.IncludeCalendarBinding iMealPlanMainContentCalendar
        , androidx.recyclerview.widget.RecyclerView rvMealPlanMainContentSections
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlMealPlanMainContentRoot
    ) {
        // _localFieldCount is passed straight to the base binding, which sizes its observable
        // field slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bMealPlanMainContentAutofill = bMealPlanMainContentAutofill;
        this.bMealPlanMainContentButtons = bMealPlanMainContentButtons;
        this.haflScreenGuideline = haflScreenGuideline;
        this.iMealPlanMainContentCalendar = iMealPlanMainContentCalendar;
        this.rvMealPlanMainContentSections = rvMealPlanMainContentSections;
        this.srlMealPlanMainContentRoot = srlMealPlanMainContentRoot;
    }
    public abstract void setViewModel(@Nullable com.melvero.flavormakers.features.mealplan.MealPlanViewModel ViewModel);
}
