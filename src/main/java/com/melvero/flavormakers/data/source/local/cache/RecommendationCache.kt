/*
 * Holds one shared Recommendation value, null until a caller assigns it or resets it.
 */
package com.melvero.flavormakers.data.source.local.cache

import com.melvero.flavormakers.domain.model.Recommendation

object RecommendationCache: SingleValueCache<Recommendation> {

    override var cachedValue: Recommendation? = null

}
