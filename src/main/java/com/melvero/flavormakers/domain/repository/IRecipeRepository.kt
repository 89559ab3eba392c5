/*
 * Declares the recipe repository used by the domain layer, and it extends ConnectionStatus.
 * Suspend lookups and searches return nullable lists or recipes, so null and an empty list are
 * different results. Favorite, collection and sync state is exposed as LiveData that observers
 * follow.
 */
package com.melvero.flavormakers.domain.repository

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.connectivity.ConnectionStatus
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.Recipe

interface IRecipeRepository : ConnectionStatus {
    /**
     * The page offset comes from the caller as nextPageStartingPoint, and filters narrow the
     * results for the given id.
     */
    suspend fun getListFilteredBy(id: String, filters: List<String>, nextPageStartingPoint: Int): List<Recipe>?
    suspend fun getBy(id: String): Recipe?
    suspend fun getAll(): List<Recipe>?
    suspend fun getTrending(): List<Recipe>?
    suspend fun getListBy(keyword: String): List<Recipe>?
    suspend fun getListByTag(tag: String): List<Recipe>?
    suspend fun getDetailedBy(id: String): DetailedRecipe?
    suspend fun getBy(collection: Collection): List<Recipe>
    suspend fun save(recipe: Recipe)
    /**
     * This call answers once and does not suspend; observeFavoriteStatusFor gives LiveData that
     * follows later changes.
     */
    fun isFavorite(id: String): Boolean
    fun observeFavoriteStatusFor(id: String): LiveData<Boolean>
    suspend fun getFavorited(): List<Recipe>
    fun isInCollection(id: String): LiveData<Boolean>
    fun isInCollection(recipe: Recipe, collection: Collection): LiveData<Boolean>
    /**
     * Callers that pass only the recipe get isManuallyToggled false and an action that does
     * nothing.
     */
    suspend fun toggleFavoriteStatusFor(recipe: Recipe,
                                        isManuallyToggled: Boolean = false,
                                        action: suspend () -> Unit = {})

    fun observeSyncStatusFor(recipe: Recipe): LiveData<Boolean>
    suspend fun syncAll(action: suspend () -> Unit = {})
    suspend fun clear()
    suspend fun migrateFromGuestUser()
}
