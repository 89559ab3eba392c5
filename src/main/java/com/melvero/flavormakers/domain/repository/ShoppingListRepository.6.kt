package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.local.ShoppingListLocalDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ShoppingListRemoteDataSource
import com.melvero.flavormakers.domain.model.ShoppingList
import kotlinx.coroutines.CoroutineScope

class ShoppingListRepository(
    private val localDataSource: ShoppingListLocalDataSource,
    private val remoteDataSource: ShoppingListRemoteDataSource,
    private val authenticationRepository: IAuthenticationRepository
) : IShoppingListRepository, CoroutineScope
{
    override suspend fun saveShoppingList(shoppingList: ShoppingList) = localDataSource.save(shoppingList)

    // Local lists without a remote id that share a recipe with a personal list get their items
    // merged into that personal list and are then deleted locally.
    suspend fun removeLocalDuplicateShoppingLists(
        shoppingLists: MutableList<ShoppingList>,
        personalShoppingLists: MutableList<ShoppingList>
    ) {
        val personalShoppingListOriginalRecipeIds =
            personalShoppingLists.map { it.originalRecipeId }
        val duplicateShoppingLists =
            shoppingLists
                .filter {
                    it.remoteId == null &&
                    personalShoppingListOriginalRecipeIds.contains(it.originalRecipeId)
                }

        for(duplicateShoppingList in duplicateShoppingLists) {
            // Cannot fail: the filter kept only lists whose recipe id is among the personal lists,
            // and the replacement added below keeps that recipe id.
            val originalShoppingList = personalShoppingLists.first {
                it.originalRecipeId == duplicateShoppingList.originalRecipeId
            }
            val duplicateItems = mutableListOf<ShoppingList.Item>()
            // Personal items go in first, so they are kept over a matching item from the
            // duplicate.
            originalShoppingList.items?.let {  duplicateItems.addAll(it) }
            duplicateShoppingList.items?.let {
                for(duplicateShoppingListItem in it) {
                    if(!duplicateItems.containsItem(duplicateShoppingListItem)) {
                        duplicateItems.add(duplicateShoppingListItem)
                    }
                }
            }

            // The merged copy replaces the original, so a second duplicate of the same recipe
            // merges into the already merged items rather than the stale ones.
            personalShoppingLists.remove(originalShoppingList)
            personalShoppingLists.add(
                originalShoppingList.copy(items = duplicateItems)
            )
        }

        // Duplicates leave the caller's list before they are deleted locally.
        shoppingLists.removeAll(duplicateShoppingLists.toSet())

        for(duplicateShoppingList in duplicateShoppingLists) {
            deleteLocalShoppingList(duplicateShoppingList)
        }
    }

    override suspend fun syncAll(finalStep: suspend () -> Unit) {
        if(authenticationRepository.userIsLoggedIn()) {
            val accessToken = authenticationRepository.getAccessToken()
            val remotePersonalShoppingLists =
                downloadShoppingLists(accessToken)
            // Upload runs after download so it can use the downloaded personal lists.
            uploadShoppingLists(accessToken, remotePersonalShoppingLists)
        }

        // Runs whether or not the user is logged in.
        finalStep.invoke()
    }

    suspend fun syncItemFromNewShoppingList(
        tcId: String,
        accessToken: String,
        newShoppingList: ShoppingList,
        personalShoppingList: ShoppingList,
        callBackModeIsOn: Boolean
    ) {
        // Without a remote id there is no server list to add to, so nothing is deleted or saved.
        if(personalShoppingList.remoteId == null) return

        var updatedList = newShoppingList.items ?: emptyList()

        if(updatedList.isNotEmpty()) {
            // If the server returns null, the unsent local items are kept as they are.
            updatedList =
                remoteDataSource.addItemsToShoppingList(
                    tcId,
                    accessToken,
                    personalShoppingList.remoteId,
                    updatedList
                ) ?: updatedList
        }

        val mergedList = ShoppingList(
            id = newShoppingList.id,
            remoteId = personalShoppingList.remoteId,
            listId = personalShoppingList.listId,
            name = personalShoppingList.name,
            imageUrl = personalShoppingList.imageUrl,
            items = updatedList,
            originalRecipeId = personalShoppingList.originalRecipeId
        )

        // The merged list reuses this list's id, so the old copy is removed before it is stored.
        deleteLocalShoppingList(newShoppingList)

        if(callBackModeIsOn) {
            createPersonalShoppingList(mergedList)
        } else {
            saveShoppingList(mergedList)
        }
    }

    suspend fun syncLocalItems(
        accessToken: String,
        syncedShoppingList: ShoppingList,
        preSyncShoppingList: ShoppingList
    ) {
        var localShoppingListItems =
            localDataSource.getBy(listId = preSyncShoppingList.id)?.items ?: emptyList()

        val deletedLocalShoppingListItems =
            localShoppingListItems.filter { it.remoteId !== null }
        // A local item with a remote id that the synced list no longer holds is removed locally.
        for(deletedLocalShoppingItem in deletedLocalShoppingListItems) {
            if(syncedShoppingList.items?.firstOrNull {
                    it.remoteId == deletedLocalShoppingItem.remoteId
                } == null) {
                removeItem(deletedLocalShoppingItem)
            }
        }

        // Only items never uploaded are sent to the server.
        localShoppingListItems = localShoppingListItems.filter { it.remoteId == null }
        if(localShoppingListItems.isEmpty()) return

        if(syncedShoppingList.listId == null ||
           syncedShoppingList.remoteId == null) {
            return
        }

        val serverResponseWithUpdatedItems =
            remoteDataSource.addItemsToShoppingList(
                accessToken,
                syncedShoppingList.listId,
                syncedShoppingList.remoteId,
                localShoppingListItems
            )

        addRemoteItemsToLocalList(
            serverResponseWithUpdatedItems,
            preSyncShoppingList
        )
    }
}
