/*
 * Creates the Room-backed collection data source for dependency injection, resolving its three
 * DAOs, two mappers and the authentication repository from the Koin scope at the moment the
 * definition runs.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.CollectionLocalDataSource
import com.melvero.flavormakers.data.source.local.CollectionRoomDataSource
import com.melvero.flavormakers.data.source.local.database.dao.CollectionDao
import com.melvero.flavormakers.data.source.local.database.dao.CollectionRecipeDao
import com.melvero.flavormakers.data.source.local.database.dao.RecipeDao
import com.melvero.flavormakers.domain.model.mapper.CollectionMapper
import com.melvero.flavormakers.domain.model.mapper.RecipeMapper
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a Function2 over Scope and ParametersHolder it matches a Koin definition lambda with a scope
 * receiver; parameters go unused.
 */
object CollectionLocalDataSourceDefinition : Function2<Scope, ParametersHolder, CollectionLocalDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CollectionLocalDataSource {
        // Arguments are positional and must follow the constructor's order.
        return CollectionRoomDataSource(
            scope.get(CollectionDao::class),
            scope.get(CollectionRecipeDao::class),
            scope.get(RecipeDao::class),
            scope.get(CollectionMapper::class),
            scope.get(RecipeMapper::class),
            scope.get(IAuthenticationRepository::class)
        )
    }
}
