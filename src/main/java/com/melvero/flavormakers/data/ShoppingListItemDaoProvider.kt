package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.database.FlavorMakerDatabase
import com.melvero.flavormakers.data.source.local.database.dao.ShoppingListItemDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Parameters passed at injection are ignored; only the shared database single is used here.
 */
internal val ShoppingListItemDaoProvider: (Scope, DefinitionParameters) -> ShoppingListItemDao = { scope, _ ->
    scope.get<FlavorMakerDatabase>().shoppingListItemDao()
}
