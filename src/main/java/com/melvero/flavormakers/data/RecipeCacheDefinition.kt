/*
 * Koin definition that returns the shared RecipeCache object and resolves nothing from the scope.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.cache.RecipeCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RecipeCacheDefinition = { scope: Scope, _: ParametersHolder ->
    RecipeCache
}
