/*
 * Contract for list caches: clear, replace through items, append with +=.
 */
package com.melvero.flavormakers.data.source.local.cache

interface ListCache<T> {
    fun clear()
    var items: List<T>
    operator fun plusAssign(value: List<T>)
}
