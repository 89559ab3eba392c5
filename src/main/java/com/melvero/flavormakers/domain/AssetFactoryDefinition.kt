/*
 * Koin definition that builds a new AssetFactory on every invoke, with no dependencies from the
 * scope and the parameters ignored.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.AssetFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AssetFactoryDefinition : (Scope, ParametersHolder) -> AssetFactory {
    override fun invoke(scope: Scope, parameter: ParametersHolder) = AssetFactory()
}
