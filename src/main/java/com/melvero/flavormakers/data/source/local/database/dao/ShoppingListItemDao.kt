package com.melvero.flavormakers.data.source.local.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.melvero.flavormakers.data.source.local.database.entity.ShoppingListItemEntity

/**
 * Data Access Object interface for shopping list item entities in the Room database.
 * Provides methods to perform CRUD operations on the 'shoppingListItems' table.
 */
@Dao
interface ShoppingListItemDao {

    /**
     * All given items are inserted together; a key clash aborts the insert.
     */
    @Insert
    suspend fun insert(vararg entity: ShoppingListItemEntity)

    /**
     * Sorting by categoryName keeps items of one category next to each other.
     */
    @Query("SELECT * FROM shoppingListItems WHERE shoppingListId = :shoppingListId ORDER BY categoryName")
    suspend fun selectBy(shoppingListId: Long): List<ShoppingListItemEntity>

    @Query("SELECT * FROM shoppingListItems WHERE id = :id")
    suspend fun getItemBy(id: Long): ShoppingListItemEntity

    @Query("SELECT * FROM shoppingListItems WHERE id = :id")
    fun observeItemBy(id: Long): LiveData<ShoppingListItemEntity>

    @Query("SELECT * FROM shoppingListItems WHERE remoteRecipeId = :remoteId")
    suspend fun getItemBy(remoteId: String): ShoppingListItemEntity

    @Query("SELECT * FROM shoppingListItems WHERE shoppingListId = :shoppingListId ORDER BY categoryName")
    fun observeBy(shoppingListId: Long): LiveData<List<ShoppingListItemEntity>>

    /**
     * Only items still marked as needed are emitted, re-emitted whenever the table changes.
     */
    @Query("SELECT * FROM shoppingListItems WHERE shoppingListId = :shoppingListId AND isNeeded = 1 ORDER BY categoryName")
    fun observeNeededItemsBy(shoppingListId: Long): LiveData<List<ShoppingListItemEntity>>

    @Query("UPDATE shoppingListItems SET isNeeded = :isNeeded WHERE id = :id")
    suspend fun updateItemStatusById(id: Long, isNeeded: Boolean)

    /**
     * Every row matching name, step name and list together is updated, not just the first.
     */
    @Query("UPDATE shoppingListItems SET isNeeded = :isNeeded, remoteRecipeId = :remoteId WHERE itemName = :name AND stepName == :stepName AND shoppingListId = :shoppingListId")
    suspend fun updateItemStatusAndRemoteIdByNameAndStepNameAndShoppingListId(
        isNeeded: Boolean,
        name: String,
        stepName: String,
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
    @Query("DELETE FROM shoppingListItems WHERE id = :id")
    suspend fun deleteItemBy(id: Long)

    @Query("SELECT * FROM shoppingListItems WHERE isNeeded = 1")
    suspend fun selectNotNeededItems(): List<ShoppingListItemEntity>

    /**
     * Not filtered by list or user: this covers needed items across every shopping list.
     */
    @Query("SELECT * FROM shoppingListItems WHERE isNeeded = 1")
    fun observeLoggedUserAllIngredients(): LiveData<List<ShoppingListItemEntity>>

    @Query("SELECT * FROM shoppingListItems WHERE isNeeded = 1")
    suspend fun getLoggedUserAllIngredients(): List<ShoppingListItemEntity>
}
