/*
 * Builds ContestRepository from preferences, ContestCache, authentication, the competition remote
 * source and configuration, all taken from the calling scope. The parameters holder is ignored.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.data.source.local.cache.ContestCache
import com.melvero.flavormakers.data.source.remote.mccormick.CompetitionRemoteDataSource
import com.melvero.flavormakers.domain.repository.ContestRepository
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IConfigurationRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Bound under the concrete ContestRepository type rather than an interface. FeedRepository's
 * factory requests exactly this type, so changing the bound type breaks that lookup.
 */
object ContestRepositoryDefinition : Lambda<ContestRepository>(2), Function2<Scope, ParametersHolder, ContestRepository> {
    /**
     * IAuthenticationRepository is reached twice, directly and through IConfigurationRepository;
     * whether both paths share one instance depends on how that binding is registered.
     */
    override fun invoke(parent: Scope, parameters: ParametersHolder): ContestRepository {
        // Depends on IConfigurationRepository, which in turn resolves IAuthenticationRepository.
        return ContestRepository(
            parent.get<IPreferenceRepository>(),
            parent.get<ContestCache>(),
            parent.get<IAuthenticationRepository>(),
            parent.get<CompetitionRemoteDataSource>(),
            parent.get<IConfigurationRepository>()
        )
    }
}
