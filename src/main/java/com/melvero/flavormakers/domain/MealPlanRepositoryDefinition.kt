/*
 * Builds the meal plan repository for Koin by taking its seven collaborators from the resolving
 * scope and passing them to MealPlanRepository. Its function type matches a Koin definition, so
 * the object itself can be handed to single or factory.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.data.source.local.MealPlanLocalDataSource
import com.melvero.flavormakers.data.source.local.cache.CalendarRangeCache
import com.melvero.flavormakers.data.source.local.cache.MealPlanCache
import com.melvero.flavormakers.data.source.remote.mccormick.MealPlanRemoteDataSource
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.repository.MealPlanRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MealPlanRepositoryDefinition : (Scope, ParametersHolder) -> IMealPlanRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): IMealPlanRepository {
        // Arguments are positional, so their order must follow the constructor. Each type must be
        // defined in the scope or the lookup fails, and the parameters holder is unused.
        return MealPlanRepository(
            scope.get<IAuthenticationRepository>(),
            scope.get<MealPlanLocalDataSource>(),
            scope.get<MealPlanRemoteDataSource>(),
            scope.get<IRecipeRepository>(),
            scope.get<MealPlanCache>(),
            scope.get<CalendarRangeCache>(),
            scope.get<DispatcherMap>()
        )
    }
}
