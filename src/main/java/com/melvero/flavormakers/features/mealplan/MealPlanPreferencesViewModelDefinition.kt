/*
 * Assembles the main preferences view model. The preferences object comes from the first injection
 * parameter. The questionnaire, navigation, network state observable, connectivity monitoring and
 * analytics come from the scope.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.features.mealplan.preferences.MealPlanPreferencesViewModel
import com.melvero.flavormakers.features.mealplan.preferences.MutableMealPlanPreferencesQuestionnaire
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MealPlanPreferencesViewModelDefinition :
    (Scope, ParametersHolder) -> MealPlanPreferencesViewModel {
    /**
     * The questionnaire is requested as MutableMealPlanPreferencesQuestionnaire, the same type the
     * option and time-range definitions ask for as their listener, so whether they all share one
     * instance depends on how that type is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MealPlanPreferencesViewModel =
        MealPlanPreferencesViewModel(
            mealPlanPreferences = parameters.elementAt(0, MealPlanPreferences::class),
            questionnaire = scope.get<MutableMealPlanPreferencesQuestionnaire>(),
            navigation = scope.get<FlavorMakerGraphNavigation>(),
            networkStateObservable = scope.get(),
            connectivityMonitoring = scope.get(),
            analyticsLogger = scope.get()
        )
}
