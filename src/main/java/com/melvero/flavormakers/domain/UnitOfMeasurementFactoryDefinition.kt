/*
 * Returns the single UnitOfMeasurementFactory instance without constructing anything;
 * IngredientFactoryDefinition pulls that instance from the scope.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.UnitOfMeasurementFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnitOfMeasurementFactoryDefinition : (Scope, ParametersHolder) -> UnitOfMeasurementFactory {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnitOfMeasurementFactory =
        UnitOfMeasurementFactory
}
