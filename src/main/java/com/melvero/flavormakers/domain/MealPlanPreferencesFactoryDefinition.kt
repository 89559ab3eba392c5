/*
 * Koin definition that builds a MealPlanPreferencesFactory around the scoped cook-preferences
 * factory.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.MealPlanPreferencesCookPreferencesFactory
import com.melvero.flavormakers.domain.model.factory.MealPlanPreferencesFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MealPlanPreferencesFactoryDefinition : (Scope, ParametersHolder) -> MealPlanPreferencesFactory {
    /**
     * Resolving it runs MealPlanPreferencesCookPreferencesFactoryDefinition, so an Android context
     * must be present as well.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        MealPlanPreferencesFactory(scope.get<MealPlanPreferencesCookPreferencesFactory>())
}
