/*
 * Koin factory for the welcome screen's view model, which gets the meal plan preferences as
 * injection parameter 0, plus a preferences repository, navigation and analytics from the scope.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.features.mealplan.preferences.welcome.MealPlanPreferencesWelcomeViewModel
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MealPlanPreferencesWelcomeViewModelDefinition :
    (Scope, ParametersHolder) -> MealPlanPreferencesWelcomeViewModel {
    /**
     * Only position 0 is read, so any further parameters passed when resolving are not used here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MealPlanPreferencesWelcomeViewModel =
        MealPlanPreferencesWelcomeViewModel(
            mealPlanPreferences = parameters.elementAt(0, MealPlanPreferences::class),
            preferencesRepository = scope.get(),
            navigation = scope.get<FlavorMakerGraphNavigation>(),
            analyticsLogger = scope.get()
        )
}
