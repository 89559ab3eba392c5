package com.melvero.flavormakers.domain.repository

import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.data.source.local.ShoppingListLocalDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ShoppingListRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ShoppingListRetrofitDataSource
import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.ShoppingList
import java.net.ConnectException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Repository that handles the business logic of both the local data source and the remote data
 * source. If a user is logged in it also syncs the shopping lists with the remote source.
 */
class ShoppingListRepository(private val localDataSource: ShoppingListLocalDataSource,
                             private val remoteDataSource: ShoppingListRemoteDataSource,
                             private val authenticationRepository: IAuthenticationRepository,
                             private val preferenceRepository: IPreferenceRepository,
                             private val observePersonalShoppingListId: MutableLiveData<Long>) : IShoppingListRepository, CoroutineScope {

    override suspend fun createShoppingListFor(recipe: DetailedRecipe): ShoppingList =
            saveShoppingList(localDataSource.createShoppingListFor(recipe))

    override fun createItemFor(ingredient: DetailedRecipe.Ingredient): ShoppingList.Item =
            localDataSource.createItemFor(ingredient)

    /**
     * With no items, neither branch does any work.
     */
    override suspend fun checkAllIngredients(checkAll: Boolean): Unit = coroutineScope {
        val itemsGroupedByShoppingListId = localDataSource.getAllItemsGroupedByShoppingListId()
        if (authenticationRepository.userIsLoggedIn()) {
            val accessToken = authenticationRepository.getAccessToken()
            val deferredJobs = arrayListOf<Deferred<Unit>>()
            itemsGroupedByShoppingListId.forEach {
                val recipeItems = it.second
                // A group with no local record, or a record lacking either remote id, aborts the
                // whole operation.
                val shoppingListRecord = getBy(it.first) ?: throw NoSuchElementException()
                val personalListId = shoppingListRecord.listId ?: throw ConnectException()
                val remoteListId = shoppingListRecord.remoteId ?: throw ConnectException()
                // Items are mutated before any remote call, so both the delete and the re-create
                // requests below carry the new status.
                recipeItems.forEach { item -> item.needed = checkAll.not() }
                // One job per list, run concurrently; if any job or a later lookup throws,
                // coroutineScope cancels the jobs already started.
                deferredJobs.add(async {
                    deferredItemUpdate(accessToken, personalListId, remoteListId,
                            recipeItems, it.first)
                })
            }
            // Rethrows the first failure; a single failed list fails the whole call even if other
            // lists were updated.
            deferredJobs.awaitAll() // Waits for all jobs and rethrows if any of them failed
        } else {
            // Logged out, only the local status changes and nothing is sent remotely.
            itemsGroupedByShoppingListId.forEach {
                it.second.forEach { item ->
                    localDataSource.updateItemStatus(item, checkAll.not())
                }
            }
        }
    }

    override suspend fun clearCheckedItems() {
        val itemsGroupedByShoppingListId =
                localDataSource.getNotNeededItemsGroupedByShoppingListId()
        if (authenticationRepository.userIsLoggedIn()) {
            val accessToken = authenticationRepository.getAccessToken()
            // Lists are handled one by one; a failure stops the loop before any checked item is
            // removed locally.
            itemsGroupedByShoppingListId.forEach {
                val shoppingListRecord = getBy(it.first) ?: throw NoSuchElementException()
                val personalListId = shoppingListRecord.listId ?: throw ConnectException()
                val remoteListId = shoppingListRecord.remoteId ?: throw ConnectException()
                remoteDataSource.deleteShoppingListItemCollection(accessToken, personalListId,
                        remoteListId, it.second)
            }
        }
        // Remove the checked items locally
        itemsGroupedByShoppingListId.forEach { it.second.forEach { item -> removeItem(item) } }
    }

    /**
     * A null list becomes a new personal list with id 0 and the container name; the saved copy's
     * id is the one stored and published.
     */
    override suspend fun createPersonalShoppingList(list: ShoppingList?): ShoppingList {
        val shoppingList = list ?: ShoppingList(0L,
                name = ShoppingListRetrofitDataSource.PERSONAL_LIST_CONTAINER_NAME)
        val createdShoppingList = localDataSource.save(shoppingList)
        val loggedIn = authenticationRepository.userIsLoggedIn()
        preferenceRepository.setPersonalListId(loggedIn, createdShoppingList.id)
        // postValue lets this be called off the main thread; observers may see only the latest of
        // several quick posts.
        observePersonalShoppingListId.postValue(createdShoppingList.id)
        return createdShoppingList
    }

    /**
     * Matches by contentEquals, so an item counts as present even when ids or instances differ.
     */
    fun containsItem(list: List<ShoppingList.Item>, item: ShoppingList.Item): Boolean =
            list.any { existingItem -> existingItem.contentEquals(item) }

    /**
     * Will create a shopping list item collection for the list and delete the old one.
     */
    private suspend fun deferredItemUpdate(
            accessToken: String,
            personalListId: String,
            remoteListId: String,
            recipeItems: List<ShoppingList.Item>,
            shoppingListId: Long
    ) {
        // Delete old collection
        remoteDataSource.deleteShoppingListItemCollection(accessToken, personalListId, remoteListId,
                recipeItems)
        // Send the shopping list items to the endpoint
        val createdItems = remoteDataSource.createShoppingListItems(accessToken, personalListId,
                remoteListId, recipeItems)

        // Persist added items
        localDataSource.saveAll(createdItems)

        removeShoppingListIfEmpty(shoppingListId)
    }

    /**
     * Checks if shopping list is empty on the local device, and if so deletes it.
     */
    private suspend fun removeShoppingListIfEmpty(shoppingListId: Long) {
        // Runs after the new items are saved, so only a list still empty then is removed.
        val shoppingListItems = localDataSource.getShoppingListItemsByShoppingListId(shoppingListId)
        if (shoppingListItems.isEmpty()) {
            // No items left in the shopping list, so delete the shopping list
            val shoppingList = getBy(shoppingListId) ?: throw NoSuchElementException()
            removeShoppingList(shoppingList)
        }
    }
}
