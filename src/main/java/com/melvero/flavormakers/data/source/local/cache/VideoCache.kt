/*
 * Holds one shared Video value, null until a caller assigns it.
 */
package com.melvero.flavormakers.data.source.local.cache

import com.melvero.flavormakers.domain.model.Video

object VideoCache : SingleValueCache<Video> {
    override var cachedValue: Video? = null
}
