package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.database.FlavorMakerDatabase
import com.melvero.flavormakers.data.source.local.database.dao.ShoppingListDataDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Taken from the same database single as every other DAO, so they share one instance.
 */
internal val ShoppingListDataDaoProvider: (Scope, DefinitionParameters) -> ShoppingListDataDao = { scope, _ ->
    scope.get<FlavorMakerDatabase>().shoppingListDataDao()
}
