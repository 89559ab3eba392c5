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
     * Only recipes flagged isFromUser are removed.
     */
    @Query("DELETE FROM recipes WHERE isFromUser == 1")
    suspend fun deleteAllSafely()

    @Query("DELETE FROM recipes WHERE isFromUser == 1 and id == :id")
    suspend fun deleteSafelyBy(id: String)

    @Query(
        "SELECT recipe.* FROM recipes AS recipe " +
            "INNER JOIN userrecipes AS ur ON ur.remoteRecipeId = recipe.id " +
            "WHERE (ur.userId == USER_NOT_LOGGED) AND recipe.id == :id"
    )
    /**
     * Not a suspend function, so it blocks; Room rejects it on the main thread unless the database
     * allows main-thread queries.
     */
    @Suppress("ktlint")
    fun selectLoggedUserRecipeById(id: String): RecipeEntity?

    @Query(
        "SELECT recipe.* FROM recipes AS recipe " +
            "INNER JOIN collectionrecipes AS cr ON cr.recipeId = recipe.id " +
            "WHERE recipe.id = :id LIMIT 1"
    )
    /**
     * LIMIT 1 is needed because a recipe in several collections would otherwise appear once per
     * link row.
     */
    fun selectRecipeInCollectionById(id: String): LiveData<RecipeEntity>?

    @Query(
        "SELECT recipe.* FROM recipes AS recipe " +
            "INNER JOIN userrecipes AS ur ON ur.remoteRecipeId == recipe.id " +
            "WHERE (ur.userId = USER_NOT_LOGGED)"
    )
    /**
     * Each recipe is joined through userrecipes.remoteRecipeId to recipes.id.
     */
    suspend fun selectLoggedUserRecipes(): List<RecipeEntity>

    @Query(
        "SELECT recipe.* FROM recipes AS recipe " +
            "INNER JOIN userrecipes AS ur ON ur.remoteRecipeId == recipe.id " +
            "WHERE (ur.userId = USER_NOT_LOGGED) AND recipe.id == :id"
    )
    /**
     * The LiveData query runs on Room's background executor, so a non-suspend call is fine here.
     */
    @Suppress("ktlint")
    fun observeLoggedUserRecipeById(id: String): LiveData<RecipeEntity>?

    @Query("SELECT * FROM recipes WHERE id == :id LIMIT 1")
    suspend fun selectBy(id: String): RecipeEntity?
}
