package com.melvero.flavormakers.domain.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.data.source.local.ShoppingListLocalDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ShoppingListRemoteDataSource
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.domain.model.ShoppingList.Item
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.switchMap
import com.melvero.flavormakers.extensions.caseSensitiveEqualsTo
import java.net.ConnectException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

class ShoppingListRepository(
    private val authenticationRepository: IAuthenticationRepository,
    private val preferenceRepository: IPreferenceRepository,
    private val localDataSource: ShoppingListLocalDataSource,
    private val remoteDataSource: ShoppingListRemoteDataSource,
) : IShoppingListRepository, CoroutineScope {

    /**
     * This scope has no Job, so nothing launched from it can be cancelled through this repository.
     * With no dispatcher, launches run on Dispatchers.Default.
     */
    override val coroutineContext: CoroutineContext = EmptyCoroutineContext

    override suspend fun getByRecipeId(recipeId: String): ShoppingList? =
        localDataSource.getByRecipeId(recipeId)

    override suspend fun getItemBy(id: Long): ShoppingList.Item? =
        localDataSource.getItemBy(id)

    override suspend fun getPersonalList(): ShoppingList? {
        val listId = personalShoppingListId() ?: return null
        return localDataSource.getBy(listId)
    }

    override suspend fun getPersonalListIngredients(): List<Item> {
        // No stored id gives an empty list, never null, and so does a list with null items.
        val listId = personalShoppingListId() ?: return emptyList()
        return getBy(id = listId)?.items ?: emptyList()
    }

    /**
     * Checks only that preferences hold an id. The list itself may still be absent from the local
     * database.
     */
    override suspend fun hasPersonalList(): Boolean = personalShoppingListId() != null

    override suspend fun isItemInPersonalList(name: String): Boolean {
        val listId = personalShoppingListId() ?: return false
        // The name is matched with caseSensitiveEqualsTo. A missing list or null items gives
        // false.
        return localDataSource.getBy(id = listId)?.items?.any { name.caseSensitiveEqualsTo(it.name) } ?: false
    }

    override suspend fun migrateFromGuestUser() =
        localDataSource.run {
            val userId = authenticationRepository.getCurrentUserId()
            // Inside run, this call passes a userId, so it resolves to the data source's function
            // and not to this method.
            migrateFromGuestUser(userId)
        }

    override fun observeAllIngredients(): LiveData<List<Item>> =
        localDataSource.observeAllIngredients()

    override fun observeByRecipeId(recipeId: String): LiveData<ShoppingList?> =
        localDataSource.observeByRecipeId(recipeId = recipeId)

    override fun observeIngredientsCounterBy(listId: Long): LiveData<Int> =
        localDataSource.observeIngredientsCounterBy(listId = listId)

    override fun observeItemBy(item: Item): LiveData<Item?> =
        localDataSource.observeItemBy(item = item)

    /**
     * Starts with no value, so observePersonalList emits nothing until personalShoppingListId has
     * found an id. Every getPersonalList, getPersonalListIngredients, hasPersonalList or
     * isItemInPersonalList call can post an id here as a side effect.
     */
    private val observePersonalShoppingListId = MutableLiveData<Long>()
    override fun observePersonalList(): LiveData<ShoppingList?> =
        observePersonalShoppingListId.switchMap { listId ->
            listId?.let { localDataSource.observeBy(id = it) }
        }

    /**
     * Re-queried whenever the current user changes, so the synced state always belongs to the
     * signed-in user's id.
     */
    override fun observeSyncedStateBy(listId: Long): LiveData<Boolean?> =
        authenticationRepository.observeCurrentUser().switchMap { currentUser ->
            currentUser?.let { user ->
                localDataSource.observeSyncedStateBy(listId, user.id)
                    .map(syncedStateMapper(currentUser = user))
            }
        }

    private var networkStatus: Boolean = false
    override fun onConnectionStatusChanged(networkStatus: Boolean) {
        this.networkStatus = networkStatus
    }

    /**
     * Retrieves the ID of the user's personal ingredient list from preferences based on their authentication status.
     *
     * This function checks the user's authentication status and then queries the preference repository
     * for the ID of their personal shopping list. If no ID is found, the function returns null,
     * indicating that the user may not have a personal list or the list is yet to be created.
     * A found ID is also posted to [observePersonalShoppingListId] for further observation or handling.
     *
     * @return [Long]? The ID of the personal list, or null if not found.
     */
    suspend fun personalShoppingListId(): Long? {
        // Check if the user is logged in to determine the correct key for preferences lookup
        val isLoggedIn = authenticationRepository.userIsLoggedIn()

        // Attempt to retrieve the ID of the personal ingredients list from preferences
        val listId = preferenceRepository.personalListId(isLoggedIn)?.toLong()

        // Post a found list ID to the observePersonalShoppingListId for observation
        listId?.let { observePersonalShoppingListId.postValue(it) }

        // Only a found id is posted. A null result leaves observePersonalList on the last posted
        // id.
        return listId
    }



    /**
     * Removes a collection of items from a shopping list, both locally and optionally from a remote server if the user is logged in.
     *
     * This function first checks if there are any items to remove. If items are present, it determines whether the operation
     * should also affect remote data based on the user's login status. For logged-in users, it attempts to remove the items
     * from the remote server as well. After successful deletion from the remote server, or immediately for users who are not logged in,
     * it proceeds to remove the items from the local database. Finally, it executes a callback block to handle any additional operations
     * after the deletion process is complete.
     *
     * @param rawList The shopping list containing the items to be removed.
     * @param block A suspending lambda function to execute after the removal of items is complete.
     */
    override suspend fun removeAllRemoteListItems(rawList: ShoppingList, block: suspend () -> Unit) {
        // Does nothing when items is null, and then block is not called either. A non-null empty
        // list still goes through the remote call, the local removal and block.
        rawList.items?.let { rawItems ->
            val isLoggedIn = authenticationRepository.userIsLoggedIn()
            when {
                // For logged-in users, delete the items from the remote server first
                isLoggedIn -> rawItems.apply {
                    // Remote deletion comes first. If it throws, the local rows stay and block is
                    // skipped, so local data still holds what the server holds. The access token
                    // is read before the ids are checked. A missing listId or remoteId is raised
                    // as ConnectException, so callers handle it like a connection failure.
                    remoteDataSource.deleteShoppingListItemCollection(
                        // Retrieve the access token for authentication
                        token = authenticationRepository.getAccessToken(),
                        listId = rawList.listId ?: throw ConnectException(),
                        remoteId = rawList.remoteId ?: throw ConnectException(),
                        items = this
                    )
                    // Then delete the items from the local database
                    // and execute the given block
                }.also { removeItemsFrom(rawList, it) }.also { block() }

                // For users who are not logged in, only remove items from the local database
                else -> rawItems.also {
                    removeItemsFrom(rawList, it)
                    // and execute the given block
                }.also { block() }
            }
        }
    }


    /**
     * Removes a single item from the locally stored shopping list.
     *
     * This function directly interacts with the local data source to remove a specified item
     * from the shopping list. It targets only the local database, without affecting any
     * remote data sources.
     *
     * @param item The item to be removed from the shopping list. This item is expected to be
     * a [ShoppingList.Item] instance that represents an entry in the
     * user's locally-stored shopping list.
     */
    suspend fun removeItem(item: Item) {
        // Directly removes the item from the local database.
        localDataSource.removeItem(item = item)
    }

    /**
     * Performs the actual removal of a set of items from a given shopping list in the local database.
     *
     * This function directly interacts with the local data source to remove the specified items
     * from the shopping list.
     *
     * @param list The [ShoppingList] instance that represents the collection of shopping
     * list items. This list is the parent to all the items that need to be removed.
     * @param items The [ShoppingList.Item] instance that represents the collection of
     * items to be removed from the shopping list.
     */
    suspend fun removeItemsFrom(
        list: ShoppingList,
        items: List<Item>,
    ) {
        // Directly removes the items from the local database.
        localDataSource.removeItemsFrom(list = list, items = items)
    }

}
