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
 * Provides methods to perform CRUD operations on the 'shopping_list_data' table.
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
     * Rows with a null original_recipe_id are listed explicitly because != against NULL is never
     * true in SQL. The LiveData emits only the newest matching list.
     */
    @Query("SELECT * FROM shopping_list_data WHERE _id = :extraId AND (original_recipe_id IS NULL OR original_recipe_id != :extraId) AND user_id = :userId ORDER BY _id DESC")
    fun observeBy(extraId: Long, userId: String): LiveData<ShoppingListDataEntity?>

    /**
     * Emits the single newest list built for this recipe and user.
     */
    @Query("SELECT * FROM shopping_list_data WHERE original_recipe_id = :recipeId AND user_id = :userId ORDER BY _id DESC LIMIT 1")
    fun observeBy(recipeId: String, userId: String): LiveData<ShoppingListDataEntity?>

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
    @Query("update shopping_list_data SET user_id = :newUserId  WHERE user_id = :oldUserId")
    suspend fun updateUserId(oldUserId: String, newUserId: String)

    @Query("SELECT * FROM shopping_list_data WHERE _id = (SELECT shopping_list_id FROM shopping_list_item WHERE _id = :itemId)")
    suspend fun selectByItemId(itemId: Long): ShoppingListDataEntity?

    @Query("SELECT * FROM shopping_list_data WHERE original_recipe_id = :recipeId LIMIT 1")
    suspend fun selectByRecipeId(recipeId: String): ShoppingListDataEntity?

    @Query("SELECT * FROM shopping_list_data WHERE original_recipe_id in (:recipeIds)")
    suspend fun selectAllByRecipeId(recipeIds: List<String>): List<ShoppingListDataEntity>

    /**
     * Newest lists come first; the ordered variant below returns them oldest first.
     */
    @Query("SELECT * FROM shopping_list_data WHERE user_id IN (SELECT _id FROM user WHERE logged_in = 1) ORDER BY _id DESC")
    suspend fun selectLoggedUserShoppingLists(): List<ShoppingListDataEntity>

    @Query("SELECT * FROM shopping_list_data WHERE _id = :id AND (original_recipe_id IS NULL OR original_recipe_id != :id) AND user_id IN (SELECT _id FROM user WHERE logged_in = 1) ORDER BY _id DESC")
    suspend fun selectLoggedUserShoppingListBy(id: Long): ShoppingListDataEntity?

    @Query("SELECT * FROM shopping_list_data WHERE user_id IN (SELECT _id FROM user WHERE logged_in = 1) ORDER BY _id ASC")
    suspend fun selectLoggedUserShoppingListsOrdered(): List<ShoppingListDataEntity>

    /**
     * The meal types of the other lists made for the same recipe on the same meal date. Each
     * meal_type is read through toMealType, which throws on a value that matches no constant.
     */
    @Query("SELECT meal_type FROM shopping_list_data WHERE _id != :id AND original_recipe_id = :recipeId AND meal_date = :mealDate AND meal_type IS NOT NULL ORDER BY _id DESC")
    suspend fun selectExtraMealType(id: Long, recipeId: String?, mealDate: String?): List<MealType>
}
