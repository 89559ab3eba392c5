/*
 * Builds VideoRepository as IVideoRepository from its cache, remote source and dispatcher map. No
 * authentication or preference binding is involved.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.data.source.local.cache.VideoCache
import com.melvero.flavormakers.data.source.remote.mccormick.VideoRemoteDataSource
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.IVideoRepository
import com.melvero.flavormakers.domain.repository.VideoRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for IVideoRepository. Each call resolves VideoCache, VideoRemoteDataSource and
 * DispatcherMap from the parent scope, and get throws if any of them has no definition.
 */
object VideoRepositoryDefinition : Lambda<IVideoRepository>(2), Function2<Scope, ParametersHolder, IVideoRepository> {
    override fun invoke(parent: Scope, parameters: ParametersHolder): IVideoRepository {
        // Arguments are resolved left to right, cache first, so when several definitions are
        // absent the VideoCache error is the one raised; parameters is ignored.
        return VideoRepository(parent.get<VideoCache>(), parent.get<VideoRemoteDataSource>(), parent.get<DispatcherMap>())
    }
}
