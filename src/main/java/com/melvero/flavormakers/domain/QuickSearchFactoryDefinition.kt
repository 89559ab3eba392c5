/*
 * Koin definition that returns a new QuickSearchFactory; FeedContentFactoryDefinition resolves it
 * from the scope.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.QuickSearchFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuickSearchFactoryDefinition : (Scope, ParametersHolder) -> QuickSearchFactory {
    override fun invoke(scope: Scope, parameter: ParametersHolder) = QuickSearchFactory()
}
