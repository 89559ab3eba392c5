/*
 * Koin definition that builds a FeedFactory from the scoped FeedComponentFactory, which itself
 * needs FeedComponentContentFactory.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.FeedComponentFactory
import com.melvero.flavormakers.domain.model.factory.FeedFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeedFactoryDefinition : (Scope, ParametersHolder) -> FeedFactory {
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        FeedFactory(scope.get<FeedComponentFactory>())
}
