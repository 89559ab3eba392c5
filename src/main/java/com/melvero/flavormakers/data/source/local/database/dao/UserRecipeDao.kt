package com.melvero.flavormakers.data.source.local.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melvero.flavormakers.data.source.local.database.entity.RecipeEntity
import com.melvero.flavormakers.data.source.local.database.entity.UserRecipeEntity

@Dao
interface UserRecipeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(product: UserRecipeEntity)

    /**
     * Emits null when this recipe has no join row for the user.
     */
    @Query("SELECT userrecipes.sync FROM userrecipes WHERE remoteRecipeId = :recipeId and userId = USER_NOT_LOGGED")
    @Suppress("ktlint")
    fun observeSyncStatusBy(recipeId: String): LiveData<Boolean?>

    /**
     * userRecipes and userrecipes name the same table, since SQLite table names are
     * case-insensitive.
     */
    @Query("SELECT userRecipes.sync FROM userRecipes WHERE remoteRecipeId = :recipeId and userId = USER_NOT_LOGGED")
    suspend fun selectSyncStatusBy(recipeId: String): Boolean?

    @Query(
        "SELECT recipe.* FROM recipes AS recipe " +
            "INNER JOIN userrecipes AS ur ON ur.remoteRecipeId == recipe.id " +
            "WHERE ur.userId = USER_NOT_LOGGED AND ur.sync = :synced"
    )
    /**
     * The Boolean is bound as 1 or 0 to match the sync column.
     */
    @Suppress("ktlint")
    suspend fun selectRecipesBySyncStatus(synced: Boolean): List<RecipeEntity>

    /**
     * Reassigns every saved recipe from oldUserId to newUserId; with no matches it does nothing.
     */
    @Query("update userrecipes SET userId = :newUserId WHERE userId = :oldUserId")
    suspend fun updateUserId(oldUserId: String, newUserId: String)

    /**
     * Changes only the row for this recipe and user.
     */
    @Query("UPDATE userrecipes SET sync = :synced WHERE remoteRecipeId = :recipeId AND userId = :userId")
    suspend fun updateSyncStatusFor(recipeId: String, userId: String, synced: Boolean)

    @Delete
    suspend fun delete(entity: UserRecipeEntity)

    /**
     * Removes the join rows of remotely synced recipes; the recipe rows themselves remain.
     */
    @Query("DELETE FROM userrecipes WHERE userrecipes.remoteRecipeId IN ( SELECT recipes.id FROM recipes WHERE recipes.remoteSynced = 1 )")
    suspend fun deleteSynced()

    /**
     * Returns null when the user has not saved this recipe.
     */
    @Query("SELECT * FROM userrecipes WHERE remoteRecipeId = :recipeId AND userId = :userId LIMIT 1")
    suspend fun selectUserRecipeJoinById(recipeId: String, userId: String): UserRecipeEntity?
}
