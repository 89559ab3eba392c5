/*
 * Exposes only a nullable day, so the dialog can read the selection but not change it.
 */
package com.melvero.flavormakers.features.mealplan.autofill

import com.melvero.flavormakers.features.mealplan.calendar.CalendarFacade

/**
 * Hands the meal plan's selected day on to the autofill dialog.
 */
interface MealPlanAutofillMediator {
    val selectedDay: CalendarFacade.Day?
}
