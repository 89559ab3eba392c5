/*
 * Supplies Koin with the feed remote data source by building FeedRetrofitDataSource from the
 * shared McCormickApi, a FeedFactory, a FeedContentFactory and the RemoteExceptionFactory.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.FeedRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.FeedRetrofitDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.error.RemoteExceptionFactory
import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.domain.model.factory.FeedContentFactory
import com.melvero.flavormakers.domain.model.factory.FeedFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeedRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, FeedRemoteDataSource> {
    /**
     * The two factories are distinct types, so each needs its own registration; constructor order
     * must match FeedRetrofitDataSource's parameter list.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): FeedRemoteDataSource =
        FeedRetrofitDataSource(
            scope.get<McCormickApi>(),
            scope.get<FeedFactory>(),
            scope.get<FeedContentFactory>(),
            scope.get<RemoteExceptionFactory>()
        )
}
