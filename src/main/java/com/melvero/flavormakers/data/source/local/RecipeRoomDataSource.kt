/*
 * Serves as the local recipe store, built on Room DAOs: recipe rows come from one DAO,
 * user-to-recipe links with a per-link sync flag from another, and collection membership from a
 * third. Every recipe passes through the mapper, from entities on reads and to entities on writes.
 * Observers turn nullable row queries into LiveData booleans, so a missing row reads as false.
 * Favoriting writes the recipe row before its user link, and unfavoriting removes the link before
 * the recipe row.
 */
package com.melvero.flavormakers.data.source.local

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.data.source.local.database.dao.CollectionRecipeDao
import com.melvero.flavormakers.data.source.local.database.dao.LoyaltyActivityDao
import com.melvero.flavormakers.data.source.local.database.dao.RecipeDao
import com.melvero.flavormakers.data.source.local.database.dao.UserRecipeDao
import com.melvero.flavormakers.data.source.local.database.entity.RecipeEntity
import com.melvero.flavormakers.data.source.local.database.entity.UserRecipeEntity
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.mapper.Mapper
import com.melvero.flavormakers.extensions.map

class RecipeRoomDataSource(
    private val recipeDao: RecipeDao,
    private val userRecipeDao: UserRecipeDao,
    private val collectionRecipeDao: CollectionRecipeDao,
    private val recipeMapper: Mapper<RecipeEntity, Recipe>,
    private val loyaltyActivityDao: LoyaltyActivityDao
) : RecipeLocalDataSource {

    override suspend fun getFavorited(): List<Recipe> =
        recipeDao.selectLoggedUserRecipes().map(recipeMapper::toDomain)

    /**
     * The filter is the sync flag held on the user link, not a field of the recipe.
     */
    override suspend fun getRecipesForSyncStatus(status: Boolean): List<Recipe> =
        userRecipeDao.selectRecipesBySyncStatus(status)
            .map(recipeMapper::toDomain)

    /**
     * A present row means favorited and null means not, so the stream never emits null.
     */
    override fun observeFavoriteStatusBy(id: String) =
        recipeDao.observeLoggedUserRecipeById(id).map { it != null }

    override fun isInCollection(recipeId: String): LiveData<Boolean> =
        recipeDao.selectRecipeInCollectionById(recipeId).map { it != null }

    override fun isInCollection(
        recipe: Recipe,
        collection: Collection
    ) = collectionRecipeDao
        .observeRecipeBy(recipe.id, collection.id)
        .map { it != null }

    override suspend fun getBy(collection: Collection): List<Recipe> =
        collectionRecipeDao
            .getRecipesBy(collection.id)
            .map(recipeMapper::toDomain)

    /**
     * Both a null flag (no link row) and false map to false, so a recipe with no link reads as
     * unsynced.
     */
    override fun observeSyncStatusBy(id: String) =
        userRecipeDao.observeSyncStatusBy(id).map { it == true }

    /**
     * Same null-to-false rule as the observer above, as a one-shot read.
     */
    override suspend fun isSynced(recipeId: String) =
        userRecipeDao.selectSyncStatusBy(recipeId) == true

    override suspend fun toggleSyncStatusFor(userId: String, recipe: Recipe, isSynced: Boolean) =
        userRecipeDao.updateSyncStatusFor(recipeId = recipe.id, userId = userId, synced = isSynced)

    // Removes the favorite when it exists, otherwise stores the recipe and links it to the user
    override suspend fun toggleFavoriteRecipeForUser(userId: String, recipe: Recipe, isSynced: Boolean): Boolean =
            userRecipeDao.selectUserRecipeJoinById(recipeId = recipe.id, userId = userId)?.let { userRecipe ->
                userRecipeDao.delete(userRecipe)
                // The link goes first, then the recipe row. The false result tells callers the
                // recipe is no longer a favorite.
                recipeDao.deleteSafelyBy(recipe.id)
                false
            } ?: run {
                // The recipe row is written before the link that names its id. The true result
                // reports the new favorite state.
                recipeDao.insert(recipeMapper.fromDomain(recipe))
                userRecipeDao.insert(UserRecipeEntity(userId, recipe.id, isSynced))
                true
            }

    override fun isFavorite(id: String): Boolean =
        recipeDao.selectLoggedUserRecipeById(id) != null

    override suspend fun save(recipe: Recipe) =
        recipeDao.insert(recipeMapper.fromDomain(recipe))

    override suspend fun getBy(id: String): Recipe? =
        recipeDao.selectBy(id)?.let(recipeMapper::toDomain)

    /**
     * Reassigns link rows stored under the literal guest id to userId.
     */
    override suspend fun migrateFromGuestUser(userId: String) =
        userRecipeDao.updateUserId("GUEST_USER_ID", userId)

    override suspend fun deleteSyncedRecipes() =
        userRecipeDao.deleteSynced()

    override suspend fun deleteAllSafely() = recipeDao.deleteAllSafely()
}
