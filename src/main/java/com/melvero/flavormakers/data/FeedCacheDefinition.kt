/*
 * Koin definition that returns the shared FeedCache object and resolves nothing from the scope.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.cache.FeedCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val FeedCacheDefinition = { scope: Scope, _: ParametersHolder ->
    FeedCache
}
