/*
 * Koin definition that returns the shared DetailedProductCache object and resolves nothing from
 * the scope.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.cache.DetailedProductCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DetailedProductCacheDefinition = { scope: Scope, _: ParametersHolder ->
    DetailedProductCache
}
