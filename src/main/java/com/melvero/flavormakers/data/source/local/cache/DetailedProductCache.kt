/*
 * Shared in-memory cache of detailed products keyed by String, via DefaultMapCache.
 */
package com.melvero.flavormakers.data.source.local.cache

import com.melvero.flavormakers.domain.model.DetailedProduct

object DetailedProductCache : DefaultMapCache<String, DetailedProduct>()
