/*
 * Creates the Room-backed recipe data source for Koin, resolving the recipe, user recipe,
 * collection recipe and loyalty activity DAOs and the recipe mapper from the calling scope.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.RecipeLocalDataSource
import com.melvero.flavormakers.data.source.local.RecipeRoomDataSource
import com.melvero.flavormakers.data.source.local.database.dao.CollectionRecipeDao
import com.melvero.flavormakers.data.source.local.database.dao.LoyaltyActivityDao
import com.melvero.flavormakers.data.source.local.database.dao.RecipeDao
import com.melvero.flavormakers.data.source.local.database.dao.UserRecipeDao
import com.melvero.flavormakers.domain.model.mapper.RecipeMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RecipeLocalDataSourceDefinition : Function2<Scope, ParametersHolder, RecipeLocalDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecipeLocalDataSource {
        // The mapper comes before the last DAO here; arguments are positional, so this order must
        // track the constructor, and any unresolvable type makes its get throw.
        return RecipeRoomDataSource(
            scope.get(RecipeDao::class),
            scope.get(UserRecipeDao::class),
            scope.get(CollectionRecipeDao::class),
            scope.get(RecipeMapper::class),
            scope.get(LoyaltyActivityDao::class)
        )
    }
}
