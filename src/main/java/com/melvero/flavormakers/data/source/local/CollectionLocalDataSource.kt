/*
 * Declares the suspend operations for storing recipe collections locally. Collections are looked
 * up by a local Long id or a remote String id. The operations also track whether each collection,
 * and each recipe within it, is synced. Three methods return sync state as LiveData instead of
 * suspending.
 */
package com.melvero.flavormakers.data.source.local

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe

/**
 * A data source for managing collections of [Recipe]s from local storage.
 */
interface CollectionLocalDataSource {
    suspend fun create(collection: Collection)
    /**
     * Returns a nullable Collection, so callers must handle getting nothing back; synced defaults
     * to false.
     */
    suspend fun create(name: String, recipe: Recipe, synced: Boolean = false): Collection?

    suspend fun getBy(id: Long): Collection?
    suspend fun getBy(remoteId: String, retrieveRemoved: Boolean): Collection?
    suspend fun getBy(remoteId: String): Collection?
    suspend fun getAll(): List<Collection>
    /**
     * getSynced and getNotSynced return nullable lists, unlike getAll, so callers must tell null
     * apart from an empty list.
     */
    suspend fun getSynced(): List<Collection>?
    suspend fun getNotSynced(): List<Collection>?

    suspend fun delete(collection: Collection)
    suspend fun deleteSynced()
    suspend fun rename(id: Long, name: String)

    suspend fun addRecipeTo(collection: Collection, recipe: Recipe, synced: Boolean = false)
    suspend fun contains(collection: Collection, recipe: Recipe): Boolean
    /**
     * Returns a Boolean, unlike addRecipeTo, and synced has no default here.
     */
    suspend fun toggleRecipeStatus(recipe: Recipe, collection: Collection, synced: Boolean): Boolean
    suspend fun updateSyncStatusFor(collection: Collection, recipe: Recipe, synced: Boolean)
    suspend fun updateSyncStatusFor(collection: Collection, recipeId: String)

    suspend fun isSynced(id: Long): Boolean
    suspend fun recipeIsSynced(id: Long, recipeId: String): Boolean
    suspend fun recipeCountBy(id: Long): Int

    suspend fun count(): Int

    /**
     * These observers are plain functions rather than suspend ones, returning LiveData for callers
     * to observe.
     */
    fun observeSyncStatusFor(collection: Collection, recipe: Recipe): LiveData<Boolean>
    fun observeSyncStatusFor(collection: Collection): LiveData<Boolean>
    fun observeNotSyncedRecipeFor(collection: Collection): LiveData<Boolean>

    suspend fun migrateFromGuestUser(userId: String)
}
