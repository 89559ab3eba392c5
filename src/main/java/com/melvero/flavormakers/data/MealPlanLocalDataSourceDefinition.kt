/*
 * Creates the Room-backed meal plan data source for Koin, resolving three DAOs and two mappers
 * from the calling scope whenever the definition runs.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.MealPlanLocalDataSource
import com.melvero.flavormakers.data.source.local.MealPlanRoomDataSource
import com.melvero.flavormakers.data.source.local.database.dao.MealDao
import com.melvero.flavormakers.data.source.local.database.dao.MealPlanDao
import com.melvero.flavormakers.data.source.local.database.dao.RecipeDao
import com.melvero.flavormakers.domain.model.mapper.MealMapper
import com.melvero.flavormakers.domain.model.mapper.MealPlanMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MealPlanLocalDataSourceDefinition : Function2<Scope, ParametersHolder, MealPlanLocalDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MealPlanLocalDataSource {
        // Each get throws if its type has no definition reachable from the scope; argument order
        // must match the constructor, since all five are positional.
        return MealPlanRoomDataSource(
            scope.get(MealPlanDao::class),
            scope.get(MealDao::class),
            scope.get(RecipeDao::class),
            scope.get(MealPlanMapper::class),
            scope.get(MealMapper::class)
        )
    }
}
