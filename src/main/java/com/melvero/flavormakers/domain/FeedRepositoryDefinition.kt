/*
 * Builds FeedRepository from eight scope lookups: the contest, configuration, authentication and
 * preference repositories, the feed remote and local sources, FeedCache and the dispatcher map.
 * Values are fetched into locals first and only then passed to the constructor, so fetch order and
 * argument order are independent. The parameters holder is never read.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.data.source.local.FeedLocalDataSource
import com.melvero.flavormakers.data.source.local.cache.FeedCache
import com.melvero.flavormakers.data.source.remote.mccormick.FeedRemoteDataSource
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.ContestRepository
import com.melvero.flavormakers.domain.repository.FeedRepository
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IConfigurationRepository
import com.melvero.flavormakers.domain.repository.IFeedRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This factory pulls the widest set of dependencies here. It requests ContestRepository by its
 * concrete class, so that class must stay registered under ContestRepository itself.
 */
object FeedRepositoryDefinition : Lambda<IFeedRepository>(2), Function2<Scope, ParametersHolder, IFeedRepository> {
    /**
     * ContestRepository itself resolves preferences, authentication and configuration. If any of
     * those has no definition, the first lookup below already throws, before the later gets run.
     */
    override fun invoke(parent: Scope, parameters: ParametersHolder): IFeedRepository {
        // Dependencies are resolved in this order, then passed in constructor order
        val contestRepository = parent.get<ContestRepository>()
        // Configuration was already resolved inside the ContestRepository lookup. This second
        // request yields the same instance only if that binding is registered as a single.
        val configurationRepository = parent.get<IConfigurationRepository>()
        val authenticationRepository = parent.get<IAuthenticationRepository>()
        val preferenceRepository = parent.get<IPreferenceRepository>()
        val feedRemoteDataSource = parent.get<FeedRemoteDataSource>()
        val feedLocalDataSource = parent.get<FeedLocalDataSource>()
        val feedCache = parent.get<FeedCache>()
        val dispatcherMap = parent.get<DispatcherMap>()
        // ContestRepository is resolved first but passed second, because the constructor wants
        // configuration before contest. Resolution order only decides which not-yet-created
        // instances are built first. The argument list follows the constructor.
        return FeedRepository(
            configurationRepository,
            contestRepository,
            authenticationRepository,
            preferenceRepository,
            feedRemoteDataSource,
            feedLocalDataSource,
            feedCache,
            dispatcherMap
        )
    }
}
