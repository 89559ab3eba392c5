/*
 * Builds an IngredientFactory for Koin, pairing a UnitOfMeasurementFactory taken from the scope
 * with FromHtmlFunction.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.IngredientFactory
import com.melvero.flavormakers.domain.model.factory.UnitOfMeasurementFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IngredientFactoryDefinition : (Scope, ParametersHolder) -> IngredientFactory {
    /**
     * Resolution fails at call time unless a UnitOfMeasurementFactory definition is reachable from
     * this scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IngredientFactory =
        IngredientFactory(
            scope.get<UnitOfMeasurementFactory>(),
            FromHtmlFunction
        )
}
