/*
 * Supplies Koin with the gift set remote data source by building GiftSetRetrofitDataSource from
 * the shared McCormickApi plus recipe, video and spice filter factories and the
 * RemoteExceptionFactory.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.GiftSetRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.GiftSetRetrofitDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.error.RemoteExceptionFactory
import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.domain.model.factory.RecipeFactory
import com.melvero.flavormakers.domain.model.factory.SpiceFilterFactory
import com.melvero.flavormakers.domain.model.factory.VideoFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GiftSetRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, GiftSetRemoteDataSource> {
    /**
     * Five dependencies are resolved in argument order from this scope; VideoFactory is also
     * requested by VideoRemoteDataSourceDefinition, so both draw on the same registration.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): GiftSetRemoteDataSource =
        GiftSetRetrofitDataSource(
            scope.get<McCormickApi>(),
            scope.get<RecipeFactory>(),
            scope.get<VideoFactory>(),
            scope.get<SpiceFilterFactory>(),
            scope.get<RemoteExceptionFactory>()
        )
}
