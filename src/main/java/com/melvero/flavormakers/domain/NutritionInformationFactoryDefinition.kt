/*
 * Returns NutritionInformationFactory by name instead of constructing anything, ignoring scope and
 * parameters, so every resolution yields the same instance.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.NutritionInformationFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NutritionInformationFactoryDefinition : (Scope, ParametersHolder) -> NutritionInformationFactory {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NutritionInformationFactory =
        NutritionInformationFactory
}
