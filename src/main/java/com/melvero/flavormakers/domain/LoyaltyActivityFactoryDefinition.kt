/*
 * Koin definition, visible only inside this module, that returns a new LoyaltyActivityFactory with
 * no dependencies.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.LoyaltyActivityFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoyaltyActivityFactoryDefinition : (Scope, ParametersHolder) -> LoyaltyActivityFactory {
    override fun invoke(scope: Scope, parameter: ParametersHolder) = LoyaltyActivityFactory()
}
