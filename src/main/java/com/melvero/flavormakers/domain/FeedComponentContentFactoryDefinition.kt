/*
 * Koin definition that creates a FeedComponentContentFactory; FeedComponentFactoryDefinition later
 * resolves it from the scope.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.FeedComponentContentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeedComponentContentFactoryDefinition : (Scope, ParametersHolder) -> FeedComponentContentFactory {
    /**
     * It needs no dependencies, so it can be resolved without any other definitions.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        FeedComponentContentFactory()
}
