/*
 * Koin definition that returns the shared MealPlanCache object and resolves nothing from the
 * scope.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.cache.MealPlanCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MealPlanCacheDefinition = { scope: Scope, _: ParametersHolder ->
    MealPlanCache
}
