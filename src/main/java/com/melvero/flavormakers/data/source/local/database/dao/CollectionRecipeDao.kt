package com.melvero.flavormakers.data.source.local.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.melvero.flavormakers.data.source.local.database.entity.CollectionRecipeEntity
import com.melvero.flavormakers.data.source.local.database.entity.RecipeEntity

/**
 * Link rows tie a collection's local ID to a recipe's remote ID.
 */
@Dao
interface CollectionRecipeDao {

    /**
     * The join matches collectionrecipes.recipeId against recipes.remoteId, while the filter uses
     * recipes.id.
     */
    @Query("SELECT recipe.* FROM recipes AS recipe INNER JOIN collectionrecipes AS cr ON cr.recipeId == recipe.remoteId WHERE (cr.collectionId == :collectionId) AND recipe.id == :recipeId")
    fun observeRecipeBy(recipeId: String, collectionId: Long): LiveData<RecipeEntity>

    /**
     * Emits null when no link row exists for this pair; the flag is stored as 0 or 1.
     */
    @Query("SELECT remoteSynced FROM collectionrecipes WHERE collectionId == :collectionId AND recipeId == :recipeId")
    fun observeSyncStatusFor(collectionId: Long, recipeId: String): LiveData<Boolean?>

    /**
     * A single-entity LiveData takes the first row, so this emits the most recently added unsynced
     * recipe.
     */
    @Query("SELECT recipe.* FROM recipes AS recipe INNER JOIN collectionrecipes AS cr ON cr.recipeId == recipe.remoteId WHERE (cr.collectionId == :collectionId AND cr.remoteSynced == 0) ORDER BY cr.createdAt DESC")
    fun observeNotSyncedRecipeBy(collectionId: Long): LiveData<RecipeEntity>

    @Query("SELECT COUNT(*) FROM collectionrecipes WHERE collectionId = :collectionId")
    suspend fun recipeCountBy(collectionId: Long): Int

    /**
     * Newest additions to the collection come first.
     */
    @Query("SELECT recipe.* FROM recipes AS recipe INNER JOIN collectionrecipes AS cr ON cr.recipeId == recipe.remoteId WHERE (cr.collectionId == :collectionId) ORDER BY cr.createdAt DESC")
    suspend fun getRecipesBy(collectionId: Long): List<RecipeEntity>

    /**
     * The Boolean is bound as 1 or 0 to match remoteSynced.
     */
    @Query("SELECT recipe.* FROM recipes AS recipe INNER JOIN collectionrecipes AS cr ON cr.recipeId == recipe.remoteId WHERE (cr.collectionId == :collectionId AND cr.remoteSynced == :synced) ORDER BY cr.createdAt DESC")
    suspend fun getRecipesBy(collectionId: Long, synced: Boolean): List<RecipeEntity>

    @Query("SELECT remoteSynced FROM collectionrecipes WHERE collectionId == :collectionId AND recipeId == :recipeId")
    suspend fun selectSyncStatusFor(collectionId: Long, recipeId: String): Boolean?

    @Query("UPDATE collectionrecipes SET remoteSynced = :synced WHERE collectionId == :collectionId AND recipeId == :recipeId")
    suspend fun updateSyncStatusFor(collectionId: Long, recipeId: String, synced: Boolean)

    /**
     * Returns null when the recipe is not in the collection.
     */
    @Query("SELECT * FROM collectionrecipes WHERE collectionId = :collectionId AND recipeId = :recipeId")
    suspend fun getBy(collectionId: Long, recipeId: String): CollectionRecipeEntity?

    @Insert
    suspend fun insert(collectionRecipe: CollectionRecipeEntity)

    /**
     * Rows are matched by the entity's primary key; other fields are ignored.
     */
    @Delete
    suspend fun delete(collectionRecipe: CollectionRecipeEntity)
}
