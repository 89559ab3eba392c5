/*
 * Declares the local store for shopping lists and their items. Suspend calls do one-time reads and
 * writes, and LiveData gives values that update as the stored data changes. Lists and items are
 * keyed by a local Long id, with separate lookups by remote id and recipe id. The
 * createShoppingListFor and createItemFor factories only build unsaved objects, which are stored
 * only once passed to save, addItemTo or addItemsTo.
 */
package com.melvero.flavormakers.data.source.local

import androidx.lifecycle.LiveData

import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.ShoppingList

interface ShoppingListLocalDataSource {

    suspend fun getAllIngredients(): List<ShoppingList.Item>

    fun observeAllIngredients(): LiveData<List<ShoppingList.Item>>

    /**
     * Emits how many items of the list with this id are still needed.
     */
    fun observeIngredientsCounterBy(listId: Long): LiveData<Int?>

    /**
     * Finds the list that holds the item with this id; null for an unknown item.
     */
    suspend fun getByItemId(itemId: Long): ShoppingList?

    suspend fun getBy(id: Long): ShoppingList?

    fun observeBy(id: Long): LiveData<ShoppingList?>

    /**
     * Emits whether the list and every one of its items have remote ids, looked up under the given
     * user id.
     */
    fun observeSyncedStateBy(id: Long, userId: String): LiveData<Boolean?>

    suspend fun getAllOrdered(): List<ShoppingList>?

    suspend fun getAllByRecipeId(recipeIds: List<String>): List<ShoppingList?>

    suspend fun getByRecipeId(recipeId: String): ShoppingList?

    fun observeByRecipeId(recipeId: String): LiveData<ShoppingList?>

    suspend fun getExtraMealType(shoppingList: ShoppingList): List<MealType>

    fun observeItemBy(item: ShoppingList.Item): LiveData<ShoppingList.Item?>

    /**
     * Each pair holds a shopping list id and that list's items.
     */
    suspend fun getAllItemsGroupedByShoppingListId(): List<Pair<Long, List<ShoppingList.Item>>>

    suspend fun getNotNeededItemsGroupedByShoppingListId(): List<Pair<Long, List<ShoppingList.Item>>>

    suspend fun getItemBy(id: Long): ShoppingList.Item?

    suspend fun getItemBy(remoteId: String): ShoppingList.Item?

    suspend fun addItemTo(shoppingList: ShoppingList, item: ShoppingList.Item)

    suspend fun addItemsTo(shoppingList: ShoppingList, items: List<ShoppingList.Item>)

    suspend fun removeItem(item: ShoppingList.Item)

    suspend fun removeItemsFrom(list: ShoppingList, items: List<ShoppingList.Item>)

    suspend fun updateItemStatus(item: ShoppingList.Item, checked: Boolean)

    /**
     * Updates the stored item that matches this item within the list of the given id.
     */
    suspend fun updateItemStatusAndRemoteId(item: ShoppingList.Item, shoppingListId: Long)

    suspend fun save(shoppingList: ShoppingList): ShoppingList

    suspend fun deleteShoppingList(shoppingList: ShoppingList)

    suspend fun deleteAllRecipes(shoppingLists: List<ShoppingList>)

    suspend fun getAllFromLoggedUser(): List<ShoppingList>?

    fun createShoppingListFor(recipe: DetailedRecipe): ShoppingList

    fun createItemFor(ingredient: DetailedRecipe.Ingredient): ShoppingList.Item

    fun createItemFor(product: Product): ShoppingList.Item

    fun createItemFor(name: String): ShoppingList.Item

    /**
     * Reassigns the shopping lists stored under the guest user to the user with this id.
     */
    suspend fun migrateFromGuestUser(userId: String)
}
