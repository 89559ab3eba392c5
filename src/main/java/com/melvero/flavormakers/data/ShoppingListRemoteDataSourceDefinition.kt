/*
 * Supplies Koin with the shopping list remote data source by building
 * ShoppingListRetrofitDataSource from the shared McCormickApi, a ShoppingListFactory, a
 * ShoppingListContainerFactory and the RemoteExceptionFactory.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.ShoppingListRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ShoppingListRetrofitDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.error.RemoteExceptionFactory
import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.domain.model.factory.ShoppingListContainerFactory
import com.melvero.flavormakers.domain.model.factory.ShoppingListFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ShoppingListRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, ShoppingListRemoteDataSource> {
    /**
     * The list and container factories are separate types and need separate registrations; Koin
     * resolves them in argument order and throws on the first missing one.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ShoppingListRemoteDataSource =
        ShoppingListRetrofitDataSource(
            scope.get<McCormickApi>(),
            scope.get<ShoppingListFactory>(),
            scope.get<ShoppingListContainerFactory>(),
            scope.get<RemoteExceptionFactory>()
        )
}
