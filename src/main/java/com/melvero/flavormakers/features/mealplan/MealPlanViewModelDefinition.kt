/*
 * Builds the main meal plan view model. It first resolves a CalendarFacade with fixed parameters,
 * then hands that object to the view model and, as the only parameter, to the autofill mediator,
 * whose definition reads it at index 0. The other dependencies are plain scope lookups.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.features.mealplan.calendar.CalendarFacade
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object MealPlanViewModelDefinition : (Scope, ParametersHolder) -> MealPlanViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MealPlanViewModel {
        // The same calendar instance is shared with the autofill mediator
        val calendarFacade: CalendarFacade = scope.get(parameters = { parametersOf(true, null) })
        // The calendar must be resolved before this call because the mediator's parameter lambda
        // captures it, and letting the mediator resolve a calendar of its own would break the
        // sharing noted above.
        return MealPlanViewModel(
            authenticationRepository = scope.get(),
            mealPlanRepository = scope.get(),
            mealPlanPreferencesRepository = scope.get(),
            calendarFacade = calendarFacade,
            mealPlanFacade = scope.get(),
            moveRecipeMediator = scope.get(),
            autofillMediator = scope.get(parameters = { parametersOf(calendarFacade) }),
            syncStateFacade = scope.get(),
            navigation = scope.get<FlavorMakerGraphNavigation>(),
            analyticsLogger = scope.get(),
            dispatcherMap = scope.get(),
            crashReport = scope.get(),
            loyaltyActivityFacade = scope.get()
        )
    }
}
