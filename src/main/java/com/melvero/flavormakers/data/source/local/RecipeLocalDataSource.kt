/*
 * Declares local storage for recipes: saving and reading them, and tracking each recipe's favorite
 * status, collection membership and sync status. Observable states come back as LiveData, while
 * one-shot reads and writes are suspend calls.
 */
package com.melvero.flavormakers.data.source.local

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe

interface RecipeLocalDataSource {
    suspend fun deleteAllSafely()

    suspend fun save(recipe: Recipe)

    suspend fun deleteSyncedRecipes()

    suspend fun getBy(collection: Collection): List<Recipe>

    suspend fun getFavorited(): List<Recipe>

    suspend fun getBy(id: String): Recipe?

    fun isFavorite(id: String): Boolean

    fun isInCollection(id: String): LiveData<Boolean>

    fun observeFavoriteStatusBy(id: String): LiveData<Boolean>

    fun isInCollection(recipe: Recipe, collection: Collection): LiveData<Boolean>

    fun observeSyncStatusBy(id: String): LiveData<Boolean>

    /**
     * The default user id is the same placeholder string that ProductRoomDataSource uses for guest
     * data, so calls without a user id work on guest records.
     */
    suspend fun toggleFavoriteRecipeForUser(
            userId: String = "GUEST_USER_ID",
            recipe: Recipe,
            isFavorite: Boolean = false
    ): Boolean

    /**
     * The flag chooses whether synced or not-synced recipes are returned.
     */
    suspend fun getRecipesForSyncStatus(isSynced: Boolean): List<Recipe>

    suspend fun migrateFromGuestUser(userId: String)

    suspend fun isSynced(id: String): Boolean

    suspend fun toggleSyncStatusFor(id: String, recipe: Recipe, isSynced: Boolean)
}
