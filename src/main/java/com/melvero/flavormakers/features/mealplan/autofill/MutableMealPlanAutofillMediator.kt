/*
 * Reads the calendar facade's current selected-day value on every access and keeps no copy, so
 * autofill uses the latest selection.
 */
package com.melvero.flavormakers.features.mealplan.autofill

import com.melvero.flavormakers.features.mealplan.calendar.CalendarFacade

class MutableMealPlanAutofillMediator(
    private val calendarFacade: CalendarFacade
) : MealPlanAutofillMediator {

    override val selectedDay: CalendarFacade.Day?
        get() = calendarFacade.selectedDay.value
}
