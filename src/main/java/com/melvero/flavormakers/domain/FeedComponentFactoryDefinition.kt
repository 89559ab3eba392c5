/*
 * Koin definition that builds a FeedComponentFactory around the FeedComponentContentFactory found
 * in the scope.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.FeedComponentContentFactory
import com.melvero.flavormakers.domain.model.factory.FeedComponentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * `internal` limits use of this definition to the same module.
 */
internal object FeedComponentFactoryDefinition : (Scope, ParametersHolder) -> FeedComponentFactory {
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        FeedComponentFactory(scope.get<FeedComponentContentFactory>())
}
