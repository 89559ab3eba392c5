/*
 * Shared in-memory cache of meal plans keyed by String, via DefaultMapCache.
 */
package com.melvero.flavormakers.data.source.local.cache

import com.melvero.flavormakers.domain.model.MealPlan

object MealPlanCache : DefaultMapCache<String, MealPlan>()
