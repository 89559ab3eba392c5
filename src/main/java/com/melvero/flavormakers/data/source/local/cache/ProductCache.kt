/*
 * Shared in-memory cache of products keyed by String, via DefaultMapCache.
 */
package com.melvero.flavormakers.data.source.local.cache

import com.melvero.flavormakers.domain.model.Product

object ProductCache : DefaultMapCache<String, Product>()
