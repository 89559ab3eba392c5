package com.melvero.flavormakers.data.source.local.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.melvero.flavormakers.data.source.local.database.entity.ShoppingListDataEntity
import com.melvero.flavormakers.domain.enums.MealType

/**
 * Data Access Object interface for shopping list entities in the Room database.
 * Provides methods to perform CRUD operations on the 'shoppinglists' table.
 */
@Dao
interface ShoppingListDataDao {
    /**
     * Inserts a new shopping list into the table.
     * @param entity The [ShoppingListDataEntity] to insert.
     * @return The ID of the inserted row.
     */
    @Insert
    suspend fun insert(entity: ShoppingListDataEntity): Long

    /**
     * Rows with a null remoteRecipeId are listed explicitly because != against NULL is never true
     * in SQL. The LiveData emits only the newest matching list.
     */
    @Query("SELECT * FROM shoppinglists WHERE (remoteRecipeId IS NULL OR remoteRecipeId != :extraId) AND userId = :userId ORDER BY createdAt DESC")
    fun observeBy(extraId: Long, userId: String): LiveData<ShoppingListDataEntity>

    /**
     * Emits the single newest list built for this recipe and user.
     */
    @Query("SELECT * FROM shoppinglists WHERE remoteRecipeId = :recipeId AND userId = :userId ORDER BY createdAt DESC LIMIT 1")
    fun observeBy(recipeId: String, userId: String): LiveData<ShoppingListDataEntity>

    @Delete
    suspend fun delete(entity: ShoppingListDataEntity)

    /**
     * Deletes every given list in one call, each matched by its primary key.
     */
    @Delete
    suspend fun delete(entities: List<ShoppingListDataEntity>)

    /**
     * Moves all lists from oldUserId to newUserId; with no matching rows it does nothing.
     */
    @Query("update shoppinglists SET userId = :newUserId  WHERE userId = :oldUserId")
    suspend fun updateUserId(oldUserId: String, newUserId: String)

    @Query("SELECT * FROM shoppingListItems WHERE id = :itemId")
    suspend fun selectByItemId(itemId: Long): ShoppingListDataEntity?

    @Query("SELECT * FROM shoppingListItems WHERE remoteRecipeId = :recipeId LIMIT 1")
    suspend fun selectByRecipeId(recipeId: String): ShoppingListDataEntity?

    @Query("SELECT * FROM shoppingListItems WHERE remoteRecipeId in (:recipeIds)")
    suspend fun selectAllByRecipeId(recipeIds: List<String>): List<ShoppingListDataEntity>

    /**
     * Newest lists come first; the ordered variant below returns them oldest first.
     */
    @Query("SELECT * FROM shoppingListItems WHERE userId = USER_NOT_LOGGED ORDER BY createdAt DESC")
    suspend fun selectLoggedUserShoppingLists(): List<ShoppingListDataEntity>

    @Query("SELECT * FROM shoppingListItems WHERE id = :id AND (remoteRecipeId IS NULL OR remoteRecipeId != :id) AND userId = USER_NOT_LOGGED ORDER BY createdAt DESC")
    suspend fun selectLoggedUserShoppingListBy(id: Long): ShoppingListDataEntity?

    @Query("SELECT * FROM shoppingListItems WHERE userId = USER_NOT_LOGGED ORDER BY createdAt ASC")
    suspend fun selectLoggedUserShoppingListsOrdered(): List<ShoppingListDataEntity>

    /**
     * Each mealType is read through toMealType, which throws on a value that matches no constant.
     */
    @Query("SELECT mealType FROM shoppingListItems WHERE (id = :id OR remoteRecipeId IS NULL OR remoteRecipeId == :id) AND remoteRecipeId <> :name AND userId = :userId ORDER BY createdAt DESC")
    suspend fun selectExtraMealType(id: Long, name: String, userId: String): List<MealType>
}
