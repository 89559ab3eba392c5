/*
 * Creates the Room-backed shopping list data source for Koin from the list and item DAOs, their
 * two mappers and the authentication repository, all fetched from the calling scope.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.ShoppingListLocalDataSource
import com.melvero.flavormakers.data.source.local.ShoppingListRoomDataSource
import com.melvero.flavormakers.data.source.local.database.dao.ShoppingListDataDao
import com.melvero.flavormakers.data.source.local.database.dao.ShoppingListItemDao
import com.melvero.flavormakers.domain.model.mapper.ItemMapper
import com.melvero.flavormakers.domain.model.mapper.ShoppingListMapper
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Typed as a scope-plus-parameters function so it can be registered as a definition; the
 * ParametersHolder is ignored.
 */
object ShoppingListLocalDataSourceDefinition :
    Function2<Scope, ParametersHolder, ShoppingListLocalDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShoppingListLocalDataSource {
        // Positional arguments must stay in constructor order.
        return ShoppingListRoomDataSource(
            scope.get(ShoppingListDataDao::class),
            scope.get(ShoppingListItemDao::class),
            scope.get(ShoppingListMapper::class),
            scope.get(ItemMapper::class),
            scope.get(IAuthenticationRepository::class)
        )
    }

}
