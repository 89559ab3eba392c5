package com.melvero.flavormakers.domain.repository

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.connectivity.ConnectionStatus
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe

interface ICollectionRepository : ConnectionStatus {
    /**
     * A collection is created together with its first recipe. onRecipeSynced runs once that recipe
     * is saved.
     */
    suspend fun create(name: String, recipe: Recipe, onRecipeSynced: suspend () -> Unit)
    suspend fun delete(collection: Collection)
    suspend fun rename(id: Long, name: String)
    suspend fun count(): Int
    suspend fun recipeCountBy(collectionId: Long): Int
    /**
     * Collaborator calls take a String collectionId, unlike rename, which takes the Long id.
     */
    suspend fun addCollaboratorToCollection(collectionId: String, email: String)
    suspend fun removeCollaboratorFromCollection(collectionId: String, email: String)

    /**
     * saves a recipe in a collection.
     * @param onRecipeSynced  is called once the recipe was saved
     */
    suspend fun addRecipeTo(collection: Collection, recipe: Recipe, onRecipeSynced: suspend () -> Unit)

    fun observeSyncStatusFor(collection: Collection): LiveData<Boolean>

    /**
     * This overload tracks one recipe, while the other tracks the whole collection.
     */
    fun observeSyncStatusFor(collection: Collection, recipe: Recipe): LiveData<Boolean>

    /**
     * returns true if at least one recipe is not synced yet.
     */
    fun observeNotSyncedRecipeFor(collection: Collection): LiveData<Boolean>

    /**
     * synchronizes all collections.
     */
    suspend fun syncAll(onAllRecipeSynced: suspend () -> Unit = {})
    suspend fun getAll(): List<Collection>
    /**
     * getBy looks up the Long id and getByRemoteId the String remote id. Both may return null.
     */
    suspend fun getBy(id: Long): Collection?
    suspend fun getByRemoteId(remoteId: String): Collection?

    /**
     * toggles a recipe in a collection.
     * @param onRecipeSynced is called after a successful sync.
     * @return the toggle status
     */
    suspend fun toggleRecipeStatus(recipe: Recipe, collection: Collection, pendingStatus: Boolean = false, onRecipeSynced: suspend () -> Unit = {}): Boolean

    /**
     * migrates guest user collections to the current user.
     */
    suspend fun migrateFromGuestUser()
}
