/*
 * Shared in-memory cache of detailed recipes keyed by String, via DefaultMapCache.
 */
package com.melvero.flavormakers.data.source.local.cache

import com.melvero.flavormakers.domain.model.DetailedRecipe

object DetailedRecipeCache : DefaultMapCache<String, DetailedRecipe>()
