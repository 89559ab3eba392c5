/*
 * Declares typed get and set operator pairs over a key-value preference store, so callers can
 * write prefs[key] = value and read prefs[key, default]. Every getter takes a default for a
 * missing key; the Long and the two string-set getters are declared to return nullable values.
 */
package com.melvero.flavormakers.data.source.local.prefs

import java.util.HashSet

/**
 * Abstraction layer for handling SharedPreferences
 */
interface PreferencesDataSource {
    operator fun get(key: String, defaultValue: String): String
    operator fun set(key: String, value: String)

    operator fun get(key: String, defaultValue: Long?): Long?
    operator fun set(key: String, value: Long?)

    operator fun get(key: String, defaultValue: Int): Int
    operator fun set(key: String, value: Int)

    operator fun get(key: String, defaultValue: Boolean): Boolean
    operator fun set(key: String, value: Boolean)

    operator fun get(key: String, defaultValue: HashSet<String>): HashSet<String>?
    operator fun set(key: String, value: HashSet<String>)

    operator fun get(key: String, defaultValue: Set<String>): Set<String>?
    operator fun set(key: String, value: Set<String>)
}
