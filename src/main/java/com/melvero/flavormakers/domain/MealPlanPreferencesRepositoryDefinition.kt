/*
 * Builds MealPlanPreferencesRepository from the meal plan preferences remote source, its cache,
 * authentication and the dispatcher map, all resolved from the calling scope. The object is a Koin
 * definition function, and its parameters holder is never read.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.data.source.local.cache.MealPlanPreferencesCache
import com.melvero.flavormakers.data.source.remote.mccormick.MealPlanPreferencesRemoteDataSource
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IMealPlanPreferencesRepository
import com.melvero.flavormakers.domain.repository.MealPlanPreferencesRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides IMealPlanPreferencesRepository from bindings that already exist in the scope.
 */
object MealPlanPreferencesRepositoryDefinition : Lambda<IMealPlanPreferencesRepository>(2),
    Function2<Scope, ParametersHolder, IMealPlanPreferencesRepository> {
    /**
     * Resolving IAuthenticationRepository pulls in the user sources, UserAuthentication,
     * preferences and AuthenticationFacade, so a gap anywhere in that chain also fails this
     * lookup.
     */
    override fun invoke(parent: Scope, parameters: ParametersHolder): IMealPlanPreferencesRepository {
        // The constructor takes its arguments by position: remote source, cache, authentication,
        // then dispatchers. Each get throws if its type has no definition visible from parent.
        return MealPlanPreferencesRepository(
            parent.get<MealPlanPreferencesRemoteDataSource>(),
            parent.get<MealPlanPreferencesCache>(),
            parent.get<IAuthenticationRepository>(),
            parent.get<DispatcherMap>()
        )
    }
}
