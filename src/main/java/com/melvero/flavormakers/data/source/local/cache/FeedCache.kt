/*
 * Shared in-memory cache of feeds keyed by String, through DefaultMapCache.
 */
package com.melvero.flavormakers.data.source.local.cache

import com.melvero.flavormakers.domain.model.Feed

object FeedCache: DefaultMapCache<String, Feed>()
