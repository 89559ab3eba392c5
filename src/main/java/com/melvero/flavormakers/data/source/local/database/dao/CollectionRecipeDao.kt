/*
 * Links recipes to collections through collection_recipe_join, whose rows each carry a synced
 * flag. The recipe reads join recipe rows to those links and order them by the link's _id, largest
 * first. The sync-status reads and the update each address one link by collection id and recipe
 * id.
 */
package com.melvero.flavormakers.data.source.local.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.melvero.flavormakers.data.source.local.database.entity.CollectionRecipeEntity
import com.melvero.flavormakers.data.source.local.database.entity.RecipeEntity

@Dao
interface CollectionRecipeDao {

    /**
     * The join matches collection_recipe_join.recipe_id against recipe._id, and so does the filter.
     */
    @Query("SELECT recipe.* FROM recipe AS recipe INNER JOIN collection_recipe_join AS cr ON cr.recipe_id == recipe._id WHERE (cr.collection_id == :collectionId) AND recipe._id == :recipeId")
    fun observeRecipeBy(recipeId: String, collectionId: Long): LiveData<RecipeEntity?>

    /**
     * Emits null when no link exists for this pair, which is distinct from a link whose synced is
     * false.
     */
    @Query("SELECT synced FROM collection_recipe_join WHERE collection_id == :collectionId AND recipe_id == :recipeId")
    fun observeSyncStatusFor(collectionId: Long, recipeId: String): LiveData<Boolean?>

    /**
     * Room keeps only the first row, so this emits the unsynced recipe whose link has the largest
     * _id; with links 3 and 7 both unsynced, it emits link 7's recipe.
     */
    @Query("SELECT recipe.* FROM recipe AS recipe INNER JOIN collection_recipe_join AS cr ON cr.recipe_id == recipe._id WHERE (cr.collection_id == :collectionId AND cr.synced == 0) ORDER BY cr._id DESC")
    fun observeNotSyncedRecipeBy(collectionId: Long): LiveData<RecipeEntity?>

    /**
     * Counts link rows only, so the count can exceed the size of getRecipesBy when a linked recipe
     * row is missing from recipe.
     */
    @Query("SELECT COUNT(*) FROM collection_recipe_join WHERE collection_id = :collectionId")
    suspend fun recipeCountBy(collectionId: Long): Int

    @Query("SELECT recipe.* FROM recipe AS recipe INNER JOIN collection_recipe_join AS cr ON cr.recipe_id == recipe._id WHERE (cr.collection_id == :collectionId) ORDER BY cr._id DESC")
    suspend fun getRecipesBy(collectionId: Long): List<RecipeEntity>

    /**
     * The Boolean is bound as 1 or 0 to match synced.
     */
    @Query("SELECT recipe.* FROM recipe AS recipe INNER JOIN collection_recipe_join AS cr ON cr.recipe_id == recipe._id WHERE (cr.collection_id == :collectionId AND cr.synced == :synced) ORDER BY cr._id DESC")
    suspend fun getRecipesBy(collectionId: Long, synced: Boolean): List<RecipeEntity>

    @Query("SELECT synced FROM collection_recipe_join WHERE collection_id == :collectionId AND recipe_id == :recipeId")
    suspend fun selectSyncStatusFor(collectionId: Long, recipeId: String): Boolean?

    @Query("UPDATE collection_recipe_join SET synced = :isSynced WHERE collection_id == :collectionId AND recipe_id == :recipeId")
    suspend fun updateSyncStatusFor(collectionId: Long, recipeId: String, isSynced: Boolean)

    @Query("SELECT * FROM collection_recipe_join WHERE collection_id = :collectionId AND recipe_id = :recipeId")
    suspend fun getBy(collectionId: Long, recipeId: String): CollectionRecipeEntity?

    @Insert
    suspend fun insert(collectionRecipe: CollectionRecipeEntity)

    /**
     * Room deletes by primary key, so the row returned by getBy is what this expects.
     */
    @Delete
    suspend fun delete(collectionRecipe: CollectionRecipeEntity)
}
