/*
 * Koin definition that obtains the FlavorMakerDatabase from the scope and returns its MealPlanDao;
 * any supplied injection parameters are ignored.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.database.FlavorMakerDatabase
import com.melvero.flavormakers.data.source.local.database.dao.MealPlanDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MealPlanDaoProvider: (Scope, ParametersHolder) -> MealPlanDao = { scope, _ ->
    scope.get<FlavorMakerDatabase>().mealPlanDao()
}
