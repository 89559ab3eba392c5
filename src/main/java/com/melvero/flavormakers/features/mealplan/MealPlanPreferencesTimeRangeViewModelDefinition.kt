/*
 * Creates the time-range view model from the cook preferences passed at parameter index 0 and
 * reports its changes to the questionnaire taken from the scope.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.features.mealplan.preferences.MutableMealPlanPreferencesQuestionnaire
import com.melvero.flavormakers.features.mealplan.preferences.timerange.MealPlanPreferencesTimeRangeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MealPlanPreferencesTimeRangeViewModelDefinition :
    (Scope, ParametersHolder) -> MealPlanPreferencesTimeRangeViewModel {
    /**
     * Only the CookPreferences part of MealPlanPreferences is read, so the caller must pass that
     * nested object, and passing a whole MealPlanPreferences at index 0 fails the type check.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MealPlanPreferencesTimeRangeViewModel =
        MealPlanPreferencesTimeRangeViewModel(
            cookPreferences = parameters.elementAt(0, MealPlanPreferences.CookPreferences::class),
            listener = scope.get<MutableMealPlanPreferencesQuestionnaire>()
        )
}
