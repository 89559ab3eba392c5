/*
 * Holds one shared MealPlanPreferences value, null until a caller assigns it or resets it.
 */
package com.melvero.flavormakers.data.source.local.cache

import com.melvero.flavormakers.domain.model.MealPlanPreferences

object MealPlanPreferencesCache : SingleValueCache<MealPlanPreferences> {
    override var cachedValue: MealPlanPreferences? = null
}
