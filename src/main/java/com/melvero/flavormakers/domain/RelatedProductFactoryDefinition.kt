/*
 * Koin definition that builds a RelatedProductFactory from a single scoped dependency.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.RelatedProductFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RelatedProductFactoryDefinition : (Scope, ParametersHolder) -> RelatedProductFactory {
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        RelatedProductFactory(
            scope.get()
        )
}
