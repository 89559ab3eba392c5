/*
 * Koin definition that builds a DiscoverNewFlavorsFactory from one dependency resolved out of the
 * scope.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.DiscoverNewFlavorsFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DiscoverNewFlavorsFactoryDefinition : (Scope, ParametersHolder) -> DiscoverNewFlavorsFactory {
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        DiscoverNewFlavorsFactory(
            scope.get()
        )
}
