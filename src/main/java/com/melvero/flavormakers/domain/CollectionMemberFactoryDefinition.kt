/*
 * Koin definition that returns a new CollectionMemberFactory each time it runs.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.CollectionMemberFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CollectionMemberFactoryDefinition : (Scope, ParametersHolder) -> CollectionMemberFactory {
    /**
     * Neither the scope nor the parameters are read, so this works with an empty ParametersHolder.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        CollectionMemberFactory()
}
