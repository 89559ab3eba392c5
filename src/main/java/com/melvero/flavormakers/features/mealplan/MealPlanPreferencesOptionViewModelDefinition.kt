/*
 * Builds an option view model from two positional parameters, the option and then its index, and
 * wires it to the questionnaire resolved from the scope as its listener.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.features.mealplan.preferences.MutableMealPlanPreferencesQuestionnaire
import com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MealPlanPreferencesOptionViewModelDefinition :
    (Scope, ParametersHolder) -> MealPlanPreferencesOptionViewModel {
    /**
     * Argument order matters: index 0 must be a MealPlanPreferences.Option and index 1 an Int, as
     * in parametersOf(option, index), and swapping them makes the typed lookup fail.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MealPlanPreferencesOptionViewModel =
        MealPlanPreferencesOptionViewModel(
            option = parameters.elementAt(0, MealPlanPreferences.Option::class),
            optionIndex = parameters.elementAt<Int>(1, Int::class),
            listener = scope.get<MutableMealPlanPreferencesQuestionnaire>()
        )
}
