/*
 * Builds ConfigurationRepository from the authentication repository, the configuration remote and
 * local sources and the dispatcher map, all resolved from the calling scope. The object has Koin's
 * definition shape, a function from Scope and ParametersHolder to the instance, and the parameters
 * holder is unused.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.data.source.local.ConfigurationLocalDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ConfigurationRemoteDataSource
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.ConfigurationRepository
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IConfigurationRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides ConfigurationRepository under the IConfigurationRepository interface.
 */
object ConfigurationRepositoryDefinition : Lambda<IConfigurationRepository>(2), Function2<Scope, ParametersHolder, IConfigurationRepository> {
    /**
     * Resolving authentication also triggers its own lookups of the user sources,
     * UserAuthentication, preferences and AuthenticationFacade.
     */
    override fun invoke(parent: Scope, parameters: ParametersHolder): IConfigurationRepository {
        // This needs IAuthenticationRepository, so authentication must never resolve
        // IConfigurationRepository in turn, or resolution would recurse. ContestRepository and
        // FeedRepository both depend on this binding.
        return ConfigurationRepository(
            parent.get<IAuthenticationRepository>(),
            parent.get<ConfigurationRemoteDataSource>(),
            parent.get<ConfigurationLocalDataSource>(),
            parent.get<DispatcherMap>()
        )
    }
}
