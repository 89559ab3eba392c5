/*
 * Builds the autofill mediator for Koin from one positional parameter, a CalendarFacade at index
 * 0, which MealPlanViewModelDefinition passes so the mediator works on that view model's calendar.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.features.mealplan.autofill.MealPlanAutofillMediator
import com.melvero.flavormakers.features.mealplan.autofill.MutableMealPlanAutofillMediator
import com.melvero.flavormakers.features.mealplan.calendar.CalendarFacade
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MealPlanAutofillMediatorDefinition : (Scope, ParametersHolder) -> MealPlanAutofillMediator {
    /**
     * The mutable mediator is returned under the MealPlanAutofillMediator type, and elementAt
     * fails if the first parameter is missing or is not a CalendarFacade.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MealPlanAutofillMediator =
        MutableMealPlanAutofillMediator(
            calendarFacade = parameters.elementAt(0, CalendarFacade::class)
        )
}
