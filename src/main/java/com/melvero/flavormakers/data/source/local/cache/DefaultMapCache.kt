/*
 * Keeps entries in one HashMap until they are removed or cleared; set replaces a key's earlier
 * value.
 */
package com.melvero.flavormakers.data.source.local.cache

/**
 * In-memory [MapCache] backed by a HashMap; the cache objects extend it as they are.
 */
open class DefaultMapCache<K, V> : MapCache<K, V> {
    private val items = HashMap<K, V>()

    override fun clear() {
        items.clear()
    }

    /**
     * Returns null both for a missing key and for a stored null.
     */
    override operator fun get(key: K): V? = items[key]

    override fun set(key: K, value: V) {
        items[key] = value
    }

    override fun minusAssign(key: K) {
        items.remove(key)
    }
}
