/*
 * Koin definition that gets the FlavorMakerDatabase from the current scope and returns its
 * ShoppingListItemDao, discarding any parameters given at injection.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.database.FlavorMakerDatabase
import com.melvero.flavormakers.data.source.local.database.dao.ShoppingListItemDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ShoppingListItemDaoProvider: (Scope, ParametersHolder) -> ShoppingListItemDao = { scope, _ ->
    scope.get<FlavorMakerDatabase>().shoppingListItemDao()
}
