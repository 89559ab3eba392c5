/*
 * Creates a new questionnaire with no constructor arguments and reads neither the scope nor the
 * parameters. Whether the option, time-range and preferences view models share one depends on how
 * Koin registers this definition.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.features.mealplan.preferences.MutableMealPlanPreferencesQuestionnaire
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MutableMealPlanPreferencesQuestionnaireDefinition :
    (Scope, ParametersHolder) -> MutableMealPlanPreferencesQuestionnaire {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MutableMealPlanPreferencesQuestionnaire = MutableMealPlanPreferencesQuestionnaire()
}
