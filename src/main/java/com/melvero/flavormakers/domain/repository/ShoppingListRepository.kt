package com.melvero.flavormakers.domain.repository

import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.data.source.local.ShoppingListLocalDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ShoppingListRemoteDataSource
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.ShoppingList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ShoppingListRepository(
    private val localDataSource: ShoppingListLocalDataSource,
    private val remoteDataSource: ShoppingListRemoteDataSource,
    private val authenticationRepository: IAuthenticationRepository,
    private val preferenceRepository: IPreferenceRepository,
    dispatcherMap: DispatcherMap,
) : IShoppingListRepository, CoroutineScope {
    private var networkStatus = false

    /**
     * SupervisorJob keeps one failed launch, such as the init lookup, from cancelling the scope
     * for later launches.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + dispatcherMap.io

    private val observePersonalShoppingListId = MutableLiveData<Long>()

    init {
        // resolve the personal shopping list id as soon as the repository is created
        launch { personalShoppingListId() }
    }

    override suspend fun addItemTo(list: ShoppingList, item: ShoppingList.Item) {
        localDataSource.addItemTo(list, item)
    }

    // helper function to retrieve shoppingList with the id and add item
    suspend fun addItemToShoppingListBy(id: Long, item: ShoppingList.Item): Unit? =
        localDataSource.getBy(id)?.let { localDataSource.addItemTo(it, item) }

    override suspend fun addItemsTo(list: ShoppingList, items: List<ShoppingList.Item>) {
        localDataSource.addItemsTo(list, items)
    }

    /**
     * A null items argument returns null and changes nothing; otherwise Unit is returned, even
     * when no item was added. Remote items that match by remoteId with the same isNeeded are left
     * as they are.
     */
    suspend fun addRemoteItemsToLocalList(items: List<ShoppingList.Item>?, list: ShoppingList): Unit? {
        if (items == null) return null
        for (item in items) {
            // A null list.items makes every lookup null, so each remote item is added as new.
            // Lookups use the list passed in, not the rows changed earlier in this loop.
            when (val listItemMatch = list.items?.find { it.remoteId == item.remoteId }) {
                null -> when (val contentMatch = list.items?.find { it.contentEquals(item) }) {
                    null -> addItemToShoppingListBy(list.id, item) // new item, added remotely
                    else -> {
                        // item already exists with a local id and no remote references
                        removeItem(contentMatch)
                        // Removing and then re-adding stores the remote version, including its
                        // remoteId. If the list id no longer resolves locally, the removal still
                        // happens but nothing is added.
                        addItemToShoppingListBy(list.id, item)
                    }
                }
                else -> if (listItemMatch.isNeeded != item.isNeeded) {
                    // item has been marked as needed/not-needed remotely
                    removeItem(listItemMatch)
                    addItemToShoppingListBy(list.id, item)
                }
            }
        }
        return Unit
    }
}
