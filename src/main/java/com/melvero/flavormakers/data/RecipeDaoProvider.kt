/*
 * Koin definition that fetches the shared FlavorMakerDatabase from the scope and returns its
 * RecipeDao, ignoring any injection parameters.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.database.FlavorMakerDatabase
import com.melvero.flavormakers.data.source.local.database.dao.RecipeDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RecipeDaoProvider: (Scope, ParametersHolder) -> RecipeDao = { scope, _ ->
    scope.get<FlavorMakerDatabase>().recipeDao()
}
