/*
 * Koin definition that builds the Retrofit-backed recommendation remote source from the API, a
 * RecommendationFactory and a RemoteExceptionFactory resolved in the calling scope.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.RecommendationRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.RecommendationRetrofitDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.error.RemoteExceptionFactory
import com.melvero.flavormakers.domain.model.factory.RecommendationFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder argument is never read, so values passed with parametersOf at injection
 * time have no effect on the source that is built.
 */
val RecommendationRemoteDataSourceDefinition: Scope.(ParametersHolder) -> RecommendationRemoteDataSource =
    {
        RecommendationRetrofitDataSource(
            api = get(),
            factory = get<RecommendationFactory>(),
            exceptionFactory = get<RemoteExceptionFactory>()
        )
    }
