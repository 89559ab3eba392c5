/*
 * Koin definition that looks up FlavorMakerDatabase in the scope and returns its MealDao, without
 * using any injection parameters.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.database.FlavorMakerDatabase
import com.melvero.flavormakers.data.source.local.database.dao.MealDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MealDaoProvider: (Scope, ParametersHolder) -> MealDao = { scope, _ ->
    scope.get<FlavorMakerDatabase>().mealDao()
}
