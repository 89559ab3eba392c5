package com.melvero.flavormakers.data.source.local.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melvero.flavormakers.data.source.local.database.entity.ShoppingListItemEntity

/**
 * Data Access Object interface for shopping list item entities in the Room database.
 * Provides methods to perform CRUD operations on the 'shopping_list_item' table.
 */
@Dao
interface ShoppingListItemDao {

    /**
     * All given items are inserted together; an item already stored is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg entity: ShoppingListItemEntity)

    /**
     * Sorting by step_name keeps items of one recipe step next to each other.
     */
    @Query("SELECT * FROM shopping_list_item WHERE shopping_list_id = :shoppingListId ORDER BY step_name")
    suspend fun selectBy(shoppingListId: Long): List<ShoppingListItemEntity>

    @Query("SELECT * FROM shopping_list_item WHERE _id = :itemId")
    suspend fun getItemBy(itemId: Long): ShoppingListItemEntity?

    @Query("SELECT * FROM shopping_list_item WHERE _id = :id")
    fun observeItemBy(id: Long): LiveData<ShoppingListItemEntity?>

    @Query("SELECT * FROM shopping_list_item WHERE remote_id = :remoteId")
    suspend fun getItemBy(remoteId: String): ShoppingListItemEntity?

    @Query("SELECT * FROM shopping_list_item WHERE shopping_list_id = :shoppingListId ORDER BY step_name")
    fun observeBy(shoppingListId: Long): LiveData<List<ShoppingListItemEntity>>

    /**
     * Only items still marked as needed are emitted, re-emitted whenever the table changes.
     */
    @Query("SELECT * FROM shopping_list_item WHERE shopping_list_id = :shoppingListId AND is_needed = 1 ORDER BY step_name")
    fun observeNeededItemsBy(shoppingListId: Long): LiveData<List<ShoppingListItemEntity>>

    @Query("UPDATE shopping_list_item SET is_needed = :isNeeded WHERE _id = :id")
    suspend fun updateItemStatusById(id: Long, isNeeded: Boolean)

    /**
     * Every row matching name, step name (IS, so a null step name matches null) and list together is
     * updated, not just the first.
     */
    @Query("UPDATE shopping_list_item SET is_needed = :isNeeded, remote_id = :remoteId WHERE name = :name AND step_name IS :stepName AND shopping_list_id = :shoppingListId")
    suspend fun updateItemStatusAndRemoteIdByNameAndStepNameAndShoppingListId(
        isNeeded: Boolean,
        name: String,
        stepName: String?,
        remoteId: String,
        shoppingListId: Long
    )

    /**
     * Each item is matched by its primary key.
     */
    @Delete
    suspend fun delete(vararg entity: ShoppingListItemEntity)

    /**
     * Deleting an ID that does not exist is a no-op.
     */
    @Query("DELETE FROM shopping_list_item WHERE _id = :id")
    suspend fun deleteItemBy(id: Long)

    @Query("SELECT * FROM shopping_list_item WHERE is_needed = 0")
    suspend fun selectNotNeededItems(): List<ShoppingListItemEntity>

    /**
     * Not filtered by list or user: this covers needed items across every shopping list.
     */
    @Query("SELECT * FROM shopping_list_item WHERE is_needed = 1")
    fun observeLoggedUserAllIngredients(): LiveData<List<ShoppingListItemEntity>>

    @Query("SELECT * FROM shopping_list_item WHERE is_needed = 1")
    suspend fun getLoggedUserAllIngredients(): List<ShoppingListItemEntity>
}
