/*
 * Koin definition that fetches FlavorMakerDatabase from the scope and returns its UserRecipeDao,
 * ignoring any parameters supplied at injection.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.database.FlavorMakerDatabase
import com.melvero.flavormakers.data.source.local.database.dao.UserRecipeDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UserRecipeDaoProvider: (Scope, ParametersHolder) -> UserRecipeDao = { scope, _ ->
    scope.get<FlavorMakerDatabase>().userRecipeDao()
}
