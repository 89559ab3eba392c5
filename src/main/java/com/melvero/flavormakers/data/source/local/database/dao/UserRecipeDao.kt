/*
 * Keeps the links between users and recipes in user_recipe_join, each with a synced flag. Status
 * reads look only at the logged-in user's link, while updates and deletes either name the user or
 * act on every user.
 */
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
     * Emits null when the logged-in user has no link to this recipe, as opposed to false for an
     * unsynced link.
     */
    @Query("SELECT user_recipe_join.synced FROM user_recipe_join WHERE recipe_id = :recipeId and user_id IN (SELECT _id FROM user WHERE logged_in = 1)")
    @Suppress("ktlint")
    fun observeSyncStatusBy(recipeId: String): LiveData<Boolean?>

    @Query("SELECT user_recipe_join.synced FROM user_recipe_join WHERE recipe_id = :recipeId and user_id IN (SELECT _id FROM user WHERE logged_in = 1)")
    suspend fun selectSyncStatusBy(recipeId: String): Boolean?

    @Query(
        "SELECT recipe.* FROM recipe AS recipe " +
            "INNER JOIN user_recipe_join AS ur ON ur.recipe_id == recipe._id " +
            "WHERE ur.user_id IN (SELECT _id FROM user WHERE logged_in = 1) AND ur.synced = :synced"
    )
    /**
     * The Boolean is bound as 1 or 0 to match the synced column.
     */
    @Suppress("ktlint")
    suspend fun selectRecipesBySyncStatus(synced: Boolean): List<RecipeEntity>

    @Query("update user_recipe_join SET user_id = :newUserId WHERE user_id = :oldUserId")
    suspend fun updateUserId(oldUserId: String, newUserId: String)

    /**
     * When no link matches, nothing changes; this does not create a link.
     */
    @Query("UPDATE user_recipe_join SET synced = :synced WHERE recipe_id = :recipeId AND user_id = :userId")
    suspend fun updateSyncStatusFor(recipeId: String, userId: String, synced: Boolean)

    @Delete
    suspend fun delete(entity: UserRecipeEntity)

    /**
     * Clears synced links for all users, not just the logged-in one, and leaves unsynced links in
     * place.
     */
    @Query("DELETE FROM user_recipe_join WHERE synced = 1")
    suspend fun deleteSynced()

    /**
     * Gives the caller the exact row to pass to delete, which matches by primary key.
     */
    @Query("SELECT * FROM user_recipe_join WHERE recipe_id = :recipeId AND user_id = :userId LIMIT 1")
    suspend fun selectUserRecipeJoinById(recipeId: String, userId: String): UserRecipeEntity?
}
