/*
 * Stores recipes, reads them through user or collection links, and removes only recipes that
 * nothing else refers to. Logged-in filtering relies on the user rows with logged_in = 1.
 */
package com.melvero.flavormakers.data.source.local.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melvero.flavormakers.data.source.local.database.entity.RecipeEntity

@Dao
interface RecipeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(product: RecipeEntity)

    /**
     * Only recipes that no favorite, collection or meal refers to are removed.
     */
    @Query(
        "DELETE FROM recipe WHERE _id NOT IN (SELECT recipe_id FROM user_recipe_join) " +
            "AND _id NOT IN (SELECT recipe_id FROM collection_recipe_join) " +
            "AND _id NOT IN (SELECT recipe_id FROM meal WHERE recipe_id IS NOT NULL)"
    )
    /**
     * The IS NOT NULL filter is needed because NOT IN against a list holding NULL is never true,
     * which would keep every recipe.
     */
    suspend fun deleteAllSafely()

    @Query(
        "DELETE FROM recipe WHERE _id NOT IN (SELECT recipe_id FROM user_recipe_join) " +
            "AND _id NOT IN (SELECT recipe_id FROM collection_recipe_join) " +
            "AND _id NOT IN (SELECT recipe_id FROM meal WHERE recipe_id IS NOT NULL) and _id == :id"
    )
    /**
     * Same guard for a single id; a recipe that is still referenced is kept without an error.
     */
    suspend fun deleteSafelyBy(id: String)

    @Query(
        "SELECT recipe.* FROM recipe AS recipe " +
            "INNER JOIN user_recipe_join AS ur ON ur.recipe_id = recipe._id " +
            "WHERE (ur.user_id IN (SELECT _id FROM user WHERE logged_in = 1)) AND recipe._id == :id"
    )
    /**
     * This is neither suspend nor LiveData, so it runs on the caller's thread, and Room rejects
     * main-thread use unless the database allows it.
     */
    @Suppress("ktlint")
    fun selectLoggedUserRecipeById(id: String): RecipeEntity?

    @Query(
        "SELECT recipe.* FROM recipe AS recipe " +
            "INNER JOIN collection_recipe_join AS cr ON cr.recipe_id = recipe._id " +
            "WHERE recipe._id = :id LIMIT 1"
    )
    /**
     * Not tied to a user or a collection; LIMIT 1 is there because a recipe can sit in several
     * collections.
     */
    fun selectRecipeInCollectionById(id: String): LiveData<RecipeEntity?>

    @Query(
        "SELECT recipe.* FROM recipe AS recipe " +
            "INNER JOIN user_recipe_join AS ur ON ur.recipe_id == recipe._id " +
            "WHERE (ur.user_id IN (SELECT _id FROM user WHERE logged_in = 1))"
    )
    /**
     * Each recipe is joined through user_recipe_join.recipe_id to recipe._id.
     */
    suspend fun selectLoggedUserRecipes(): List<RecipeEntity>

    @Query(
        "SELECT recipe.* FROM recipe AS recipe " +
            "INNER JOIN user_recipe_join AS ur ON ur.recipe_id == recipe._id " +
            "WHERE (ur.user_id IN (SELECT _id FROM user WHERE logged_in = 1)) AND recipe._id == :id"
    )
    /**
     * Room re-runs this when recipe, user_recipe_join or user change, so logging out emits null.
     */
    @Suppress("ktlint")
    fun observeLoggedUserRecipeById(id: String): LiveData<RecipeEntity?>

    @Query("SELECT * FROM recipe WHERE _id == :id LIMIT 1")
    suspend fun selectBy(id: String): RecipeEntity?
}
