/*
 * Supplies Koin with the video remote data source by building VideoRetrofitDataSource from the
 * shared McCormickApi, a VideoFactory and an OkHttpClient.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.VideoRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.VideoRetrofitDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.domain.model.factory.VideoFactory
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, VideoRemoteDataSource> {
    /**
     * The OkHttpClient is resolved from the scope, so the data source receives whichever client
     * instance the graph registers.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): VideoRemoteDataSource =
        VideoRetrofitDataSource(
            scope.get<McCormickApi>(),
            scope.get<VideoFactory>(),
            scope.get<OkHttpClient>()
        )
}
