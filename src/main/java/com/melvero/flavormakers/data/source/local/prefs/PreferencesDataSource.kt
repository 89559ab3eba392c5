package com.melvero.flavormakers.data.source.local.prefs

import java.util.HashSet

/**
 * Abstraction layer for handling SharedPreferences
 */
interface PreferencesDataSource {
    fun get(key: String, defaultValue: String): String
    fun set(key: String, value: String)

    /**
     * A null default is allowed and means no value.
     */
    fun get(key: String, defaultValue: Long?): Long?
    fun set(key: String, value: Long?)

    fun get(key: String, defaultValue: Int): Int
    fun set(key: String, value: Int)

    fun get(key: String, defaultValue: Boolean): Boolean
    fun set(key: String, value: Boolean)

    /**
     * A HashSet argument resolves here rather than to the Set overload, since HashSet is the more
     * specific type.
     */
    fun get(key: String, defaultValue: HashSet<String>): HashSet<String>?
    fun set(key: String, value: HashSet<String>)

    fun get(key: String, defaultValue: Set<String>): Set<String>?
    fun set(key: String, value: Set<String>)
}
