/*
 * Declares shopping-list storage, and it extends ConnectionStatus. Lists and items are keyed by
 * Long ids, and recipes are referenced by String ids. Suspend calls read or write once. The
 * observe methods return LiveData that follow changes, and several of those values are nullable.
 * Remote deletes and syncs take a suspend action callback.
 */
package com.melvero.flavormakers.domain.repository

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.connectivity.ConnectionStatus
import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.ShoppingList

interface IShoppingListRepository : ConnectionStatus {
    suspend fun getBy(id: Long): ShoppingList?
    suspend fun getByItemId(id: Long): ShoppingList?
    suspend fun getByRecipeId(id: String): ShoppingList?
    fun observeByRecipeId(id: String): LiveData<ShoppingList?>
    /**
     * Null when there is no personal list; hasPersonalList checks only that an id is stored.
     */
    suspend fun getPersonalList(): ShoppingList?

    suspend fun getAllOrdered(): List<ShoppingList>
    suspend fun getItemBy(id: Long): ShoppingList.Item?

    suspend fun saveShoppingList(shoppingList: ShoppingList): ShoppingList
    suspend fun updateItemStatus(item: ShoppingList.Item, updateValue: Boolean)
    suspend fun createShoppingListFor(recipe: DetailedRecipe): ShoppingList
    suspend fun getPersonalListIngredients(): List<ShoppingList.Item>
    suspend fun getAllIngredients(): List<ShoppingList.Item>
    fun observeAllIngredients(): LiveData<List<ShoppingList.Item>>
    suspend fun isItemInPersonalList(id: String): Boolean
    suspend fun clearCheckedItems()
    fun observePersonalList(): LiveData<ShoppingList?>
    /**
     * The LiveData holds a nullable Int, so observers must handle null as well as a count.
     */
    fun observeIngredientsCounterBy(id: Long): LiveData<Int?>
    /**
     * These three overloads return an item without suspending, built from a product, a name or a
     * recipe ingredient. Putting the item into a list takes a separate call such as addItemTo or
     * addItemsTo.
     */
    fun createItemFor(product: Product): ShoppingList.Item
    fun createItemFor(name: String): ShoppingList.Item
    fun createItemFor(ingredient: DetailedRecipe.Ingredient): ShoppingList.Item
    suspend fun hasPersonalList(): Boolean
    suspend fun checkAllIngredients(checked: Boolean)
    suspend fun addItemTo(shoppingList: ShoppingList, item: ShoppingList.Item)
    suspend fun addItemsTo(shoppingList: ShoppingList, items: List<ShoppingList.Item>)
    suspend fun deleteRecipesFromList(lists: List<ShoppingList>)
    /**
     * The sync flag is Boolean?, so observers see null as a third state besides true and false.
     */
    fun observeSyncedStateBy(id: Long): LiveData<Boolean?>
    fun observeItemBy(item: ShoppingList.Item): LiveData<ShoppingList.Item?>
    suspend fun syncAll(action: suspend () -> Unit = {})
    /**
     * The shoppingList argument defaults to null, so callers can create the personal list without
     * supplying one.
     */
    suspend fun createPersonalShoppingList(shoppingList: ShoppingList? = null): ShoppingList
    suspend fun removeAllRemoteListItems(shoppingList: ShoppingList, action: suspend () -> Unit)
    suspend fun deleteRemoteList(shoppingList: ShoppingList, action: suspend () -> Unit = {})
    suspend fun deleteRemoteListItem(shoppingList: ShoppingList,
                                     item: ShoppingList.Item,
                                     action: suspend () -> Unit)

    suspend fun migrateFromGuestUser()
}
