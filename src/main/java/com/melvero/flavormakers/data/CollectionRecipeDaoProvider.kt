/*
 * Koin definition that gets the FlavorMakerDatabase from the scope and hands back its
 * CollectionRecipeDao; any parameters passed at injection are ignored.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.database.FlavorMakerDatabase
import com.melvero.flavormakers.data.source.local.database.dao.CollectionRecipeDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CollectionRecipeDaoProvider: (Scope, ParametersHolder) -> CollectionRecipeDao = { scope, _ ->
    scope.get<FlavorMakerDatabase>().collectionRecipeDao()
}
