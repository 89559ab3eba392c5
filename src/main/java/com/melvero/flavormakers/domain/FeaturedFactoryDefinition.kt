/*
 * Koin definition that returns a new FeaturedFactory, without reading the scope or the parameters.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.FeaturedFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeaturedFactoryDefinition : (Scope, ParametersHolder) -> FeaturedFactory {
    override fun invoke(scope: Scope, parameter: ParametersHolder) = FeaturedFactory()
}
