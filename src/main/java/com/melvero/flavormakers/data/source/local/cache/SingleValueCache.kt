/*
 * Contract for caches holding at most one value, null meaning empty.
 */
package com.melvero.flavormakers.data.source.local.cache

interface SingleValueCache<T : Any> {
    var cachedValue: T?
}
