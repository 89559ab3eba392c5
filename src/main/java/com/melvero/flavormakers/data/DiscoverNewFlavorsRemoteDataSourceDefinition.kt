/*
 * Supplies Koin with the discover-new-flavors remote data source by building
 * DiscoverNewFlavorsRetrofitDataSource from the shared McCormickApi, a DiscoverNewFlavorsFactory
 * and the RemoteExceptionFactory.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.DiscoverNewFlavorsRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.DiscoverNewFlavorsRetrofitDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.error.RemoteExceptionFactory
import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.domain.model.factory.DiscoverNewFlavorsFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DiscoverNewFlavorsRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, DiscoverNewFlavorsRemoteDataSource> {
    /**
     * The three dependencies are resolved left to right from the calling scope, and construction
     * stops at the first type Koin cannot resolve.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): DiscoverNewFlavorsRemoteDataSource =
        DiscoverNewFlavorsRetrofitDataSource(
            scope.get<McCormickApi>(),
            scope.get<DiscoverNewFlavorsFactory>(),
            scope.get<RemoteExceptionFactory>()
        )
}
