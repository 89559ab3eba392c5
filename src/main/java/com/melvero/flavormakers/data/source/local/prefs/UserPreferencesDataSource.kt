/*
 * Backs the preference abstraction with one private SharedPreferences file, opened once at
 * construction. Every setter opens an editor, writes a single key and saves with apply. With
 * apply, a read right after a write in the same process sees the new value, but the write to disk
 * may finish later. Getters call the matching typed SharedPreferences read with the caller's
 * default.
 */
package com.melvero.flavormakers.data.source.local.prefs

import android.content.Context
import android.content.SharedPreferences
import java.util.HashSet

class UserPreferencesDataSource(context: Context) : PreferencesDataSource {

    companion object {
        private const val PREFS_NAME = "prefs_flavor_maker"
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun set(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    override fun get(key: String, defaultValue: String): String {
        // getString is declared nullable, so the elvis keeps the return type non-null; a missing
        // key still yields the caller's default.
        return sharedPreferences.getString(key, defaultValue) ?: ""
    }

    override fun set(key: String, value: Long?) {
        val editor = sharedPreferences.edit()
        // Longs are stored as strings, and writing null removes the key.
        editor.putString(key, value?.toString())
        editor.apply()
    }

    override fun get(key: String, defaultValue: Long?): Long? {
        // A non-numeric stored string parses to null instead of throwing: "42" reads as 42L, while
        // "12a" reads as null.
        return sharedPreferences.getString(key, defaultValue?.toString())?.toLongOrNull()
    }

    override fun set(key: String, value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    override fun get(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    override fun set(key: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    override fun get(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    override fun set(key: String, value: HashSet<String>) {
        val editor = sharedPreferences.edit()
        editor.putStringSet(key, value)
        editor.apply()
    }

    override fun get(key: String, defaultValue: HashSet<String>): HashSet<String>? {
        // toHashSet copies the returned set, so callers can mutate the result without changing the
        // set that SharedPreferences handed back.
        val set = sharedPreferences.getStringSet(key, defaultValue.toSet())
        return set?.toHashSet()
    }

    override fun set(key: String, value: Set<String>) {
        val editor = sharedPreferences.edit()
        editor.putStringSet(key, value)
        editor.apply()
    }

    override fun get(key: String, defaultValue: Set<String>): Set<String>? {
        return sharedPreferences.getStringSet(key, defaultValue)
    }
}
