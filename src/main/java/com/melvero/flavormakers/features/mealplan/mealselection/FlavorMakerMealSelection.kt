/*
 * Wires a day-and-meal picker from bindings that a subclass supplies. It builds a calendar over
 * the behaviour's calendar facade, animates the meal buttons when the selected day changes, and
 * sets the order a screen reader follows. All of this runs once, in the base constructor, and is
 * tied to the given lifecycle owner.
 */
package com.melvero.flavormakers.features.mealplan.mealselection

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.transition.TransitionManager
import com.melvero.flavormakers.databinding.IncludeCalendarBinding
import com.melvero.flavormakers.databinding.IncludeMealButtonBinding
import com.melvero.flavormakers.databinding.IncludeMealPlanDoneButtonBinding
import com.melvero.flavormakers.features.mealplan.calendar.FlavorMakerCalendar

/**
 * The day and meal picker of the add-to-meal-plan and move-recipe sheets: the calendar, the three
 * meal buttons and the done button. It sets itself up when it is created and lets go of the
 * calendar when the view is destroyed.
 */
abstract class FlavorMakerMealSelection {
    abstract val mealSelectionBehavior: MealSelectionBehavior
    /**
     * May be null, and is handed to the calendar unchanged.
     */
    abstract val context: Context?
    abstract val breakfastMeal: IncludeMealButtonBinding
    abstract val lunchMeal: IncludeMealButtonBinding
    abstract val dinnerMeal: IncludeMealButtonBinding
    abstract val mealPlanCalendar: IncludeCalendarBinding
    abstract val mealsButtonContainer: ConstraintLayout
    abstract val mealsButtonContainerRoot: ConstraintLayout
    abstract val doneButton: IncludeMealPlanDoneButtonBinding
    abstract val lifecycleOwner: LifecycleOwner
    /**
     * Its id becomes the accessibility traversal target of the meal buttons, so this view needs an
     * id.
     */
    abstract val nextFocus: View

    /**
     * The init block reads every abstract property while the base class is being built, so each
     * one must already return its value at that point, for example through a getter over existing
     * bindings.
     */
    init {
        // The calendar is kept only in this local, and after construction it is reached only
        // through the destroy observer.
        val calendar = object : FlavorMakerCalendar(mealSelectionBehavior.calendarFacade, context, lifecycleOwner) {
            override val calendarBinding: IncludeCalendarBinding
                get() = mealPlanCalendar

            // After a day is picked, screen-reader focus moves on to the meal buttons.
            override fun onLeaveCalendar() {
                breakfastMeal.root.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
            }
        }

        // The meal buttons change their state for each day, animated where the sheet allows it.
        mealSelectionBehavior.selectedDay.observe(lifecycleOwner) {
            // The observer only starts a delayed transition; the buttons change elsewhere, and
            // layout changes made before the next frame are animated.
            if (mealSelectionBehavior.enableTransitions) {
                TransitionManager.beginDelayedTransition(mealsButtonContainerRoot)
            }
        }

        // A screen reader goes from the meal buttons on to the next control of the sheet.
        mealsButtonContainer.accessibilityTraversalBefore = nextFocus.id

        // Bound to the same owner as the observers, so the calendar is dispatched exactly once,
        // when that owner is destroyed.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                calendar.dispatch()
            }
        })
    }
}
