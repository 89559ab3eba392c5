/*
 * Declares the suspending remote operations for shopping lists: creating containers and lists,
 * fetching containers, deleting lists, and adding, updating and deleting items. Every call takes
 * the caller's authorization token. Item and list operations address a list through both a
 * containerId and a listId. Most creating, fetching and updating calls return nullable results, so
 * callers must handle null.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.domain.model.ShoppingList.Container
import com.melvero.flavormakers.domain.model.ShoppingList.Item

interface ShoppingListRemoteDataSource {

    /**
     * The result is a nullable String rather than a ShoppingList model.
     */
    suspend fun createShoppingListContainer(
        authorizationToken: String
    ): String?

    suspend fun createPersonalListContainer(
        authorizationToken: String
    ): String?

    suspend fun createPersonalList(
        authorizationToken: String,
        containerId: String,
    ): ShoppingList?

    suspend fun createShoppingList(
        authorizationToken: String,
        containerId: String,
        name: String,
        recipeId: String,
    ): ShoppingList?

    suspend fun fetchShoppingLists(
        authorizationToken: String
    ): List<Container>?

    suspend fun deleteShoppingList(
        authorizationToken: String,
        containerId: String,
        listId: String,
    )

    /**
     * Items are passed and returned as a list, so one call can cover several items.
     */
    suspend fun addItemsToShoppingList(
        authorizationToken: String,
        containerId: String,
        listId: String,
        items: List<Item>
    ): List<Item>?

    suspend fun updateShoppingListItems(
        authorizationToken: String,
        containerId: String,
        listId: String,
        items: List<Item>
    ): List<Item>?

    suspend fun updateShoppingListItemStatus(
        authorizationToken: String,
        containerId: String,
        listId: String,
        itemId: String,
        itemName: String,
        stepName: String?,
        newStatus: Boolean
    ): Item?

    suspend fun deleteShoppingListItem(
        authorizationToken: String,
        containerId: String,
        listId: String,
        itemId: String
    )

    /**
     * Deletes several items in one call, unlike deleteShoppingListItem, which takes a single
     * itemId.
     */
    suspend fun deleteShoppingListItemCollection(
        authorizationToken: String,
        containerId: String,
        listId: String,
        items: List<Item>
    )

    /**
     * Unlike the other calls, this one takes no containerId, and its authorization token comes
     * last.
     */
    suspend fun deleteRecipesFromList(
        recipesRemoteIds: List<String>,
        listId: String,
        authorizationToken: String
    )
}
