/*
 * Shared in-memory cache of detailed articles keyed by String, via DefaultMapCache.
 */
package com.melvero.flavormakers.data.source.local.cache

import com.melvero.flavormakers.domain.model.Article

object DetailedArticleCache : DefaultMapCache<String, Article>()
