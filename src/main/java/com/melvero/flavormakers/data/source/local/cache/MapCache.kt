/*
 * Contract for keyed caches: clear, read, write, and remove with -=.
 */
package com.melvero.flavormakers.data.source.local.cache

interface MapCache<K, V> {
    fun clear()
    operator fun get(key: K): V?
    operator fun set(key: K, value: V)
    operator fun minusAssign(key: K)
}
