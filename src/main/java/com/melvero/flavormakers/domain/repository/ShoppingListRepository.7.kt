package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.domain.model.ShoppingList
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Singleton
class ShoppingListRepository @Inject constructor(
    private val shoppingListRemoteDatasource: IShoppingListRemoteDatasource,
    private val shoppingListLocalDataSource: IShoppingListLocalDataSource,
    ioDispatcher: CoroutineDispatcher
) : IShoppingListRepository, CoroutineScope by CoroutineScope(ioDispatcher) {

    /**
     * Returns Unit when nothing is created or merged, the created list when only the remote list
     * is used, and otherwise the old local list object. Also removes the handled personal list
     * from localLists, and adds a recreated one there.
     */
    suspend fun syncLocalPersonalList(
        userId: String,
        remotePersonalList: ShoppingList?,
        localLists: MutableList<ShoppingList>
    ): Any {
        // no personal list remotely: drop the synced items of the local one and recreate it with the rest
        if (remotePersonalList == null) {
            if (personalShoppingListId() == null) return Unit

            // Only a personal list that was synced (has a remoteId) is dropped; a purely local one
            // is left as is.
            val personalShoppingList = localLists.find {
                it.id == personalShoppingListId() && it.remoteId != null
            } ?: return Unit

            personalShoppingList.items?.filter { it.remoteId != null }?.forEach {
                removeItem(it)
            }
            val shoppingListId = personalShoppingList.id
            // Re-read from storage after the removals, so only the unsynced items carry over.
            val personalShoppingListItems = getBy(shoppingListId)?.items

            deletePersonalList()

            localLists.remove(personalShoppingList)

            // create new local personal shopping list with the remaining items
            if (!personalShoppingListItems.isNullOrEmpty()) {
                val newPersonalList = ShoppingList(
                    id = 0L,
                    remoteId = null,
                    listId = personalShoppingList.listId,
                    name = personalShoppingList.name,
                    imageUrl = null,
                    items = personalShoppingListItems,
                    originalRecipeId = null
                )
                localLists.add(createPersonalShoppingList(newPersonalList))
            }
            return Unit
        }

        // no local personal list exists at all, create new using remote data
        if (personalShoppingListId() == null) {
            return createPersonalShoppingList(remotePersonalList)
        }
        // check if it also exists locally (and get that ID/info to sync with)
        val localPersonalList = localLists.find {
            it.id == personalShoppingListId()
        } ?: return createPersonalShoppingList(remotePersonalList)

        val mergedList: ShoppingList
        // The same remoteId means it is the same list. Otherwise it is recreated under the local
        // id and items but with the remote metadata.
        when (localPersonalList.remoteId) {
            remotePersonalList.remoteId -> {
                mergedList = localPersonalList
            }
            else -> {
                deleteLocalShoppingList(localPersonalList)
                mergedList = ShoppingList(
                    id = localPersonalList.id,
                    remoteId = remotePersonalList.remoteId,
                    listId = remotePersonalList.listId,
                    name = remotePersonalList.name,
                    imageUrl = remotePersonalList.imageUrl,
                    items = localPersonalList.items,
                    originalRecipeId = remotePersonalList.originalRecipeId
                )
                createPersonalShoppingList(mergedList)
            }
        }

        // we need to handle both sides, so we add to local items, then re/add ALL local items to remote
        addRemoteItemsToLocalList(remotePersonalList.items, mergedList)
        syncLocalItems(userId, remotePersonalList, mergedList)
        localLists.remove(localPersonalList)
        return localPersonalList
    }
}
