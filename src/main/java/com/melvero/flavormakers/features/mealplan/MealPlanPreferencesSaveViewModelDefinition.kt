/*
 * Koin factory for the save screen's view model. The preferences being saved arrive as the only
 * injection parameter. The repositories, navigation, analytics, dispatchers, crash reporting and
 * loyalty facade come from the scope.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.features.mealplan.preferences.save.MealPlanPreferencesSaveViewModel
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MealPlanPreferencesSaveViewModelDefinition :
    (Scope, ParametersHolder) -> MealPlanPreferencesSaveViewModel {
    /**
     * Except for navigation, each scope lookup infers its type from the constructor parameter, so
     * changing a constructor type changes which definition Koin resolves.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MealPlanPreferencesSaveViewModel =
        MealPlanPreferencesSaveViewModel(
            mealPlanPreferences = parameters.elementAt(0, MealPlanPreferences::class),
            preferencesRepository = scope.get(),
            navigation = scope.get<FlavorMakerGraphNavigation>(),
            analyticsLogger = scope.get(),
            dispatcherMap = scope.get(),
            repository = scope.get(),
            crashReport = scope.get(),
            loyaltyActivityFacade = scope.get()
        )
}
