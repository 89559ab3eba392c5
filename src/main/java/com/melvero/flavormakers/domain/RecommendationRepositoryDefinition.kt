/*
 * Koin definition that creates the recommendation repository from the authentication repository,
 * its remote source, a recommendation cache and the DispatcherMap, all taken from the resolving
 * scope.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.data.source.local.cache.RecommendationCache
import com.melvero.flavormakers.data.source.remote.mccormick.RecommendationRemoteDataSource
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IRecommendationRepository
import com.melvero.flavormakers.domain.repository.RecommendationRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RecommendationRepositoryDefinition : (Scope, ParametersHolder) -> IRecommendationRepository {

    /**
     * The ParametersHolder is accepted only to fit Koin's definition signature. Returning
     * IRecommendationRepository makes the inferred binding the interface rather than the concrete
     * class.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IRecommendationRepository {
        return RecommendationRepository(
            scope.get<IAuthenticationRepository>(),
            scope.get<RecommendationRemoteDataSource>(),
            scope.get<RecommendationCache>(),
            scope.get<DispatcherMap>()
        )
    }
}
