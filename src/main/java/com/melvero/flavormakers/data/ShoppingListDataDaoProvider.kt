/*
 * Koin definition that resolves the FlavorMakerDatabase from the current scope and returns its
 * ShoppingListDataDao; parameters passed at injection are ignored.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.database.FlavorMakerDatabase
import com.melvero.flavormakers.data.source.local.database.dao.ShoppingListDataDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ShoppingListDataDaoProvider: (Scope, ParametersHolder) -> ShoppingListDataDao = { scope, _ ->
    scope.get<FlavorMakerDatabase>().shoppingListDataDao()
}
