package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.local.ShoppingListLocalDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ShoppingListRemoteDataSource
import com.melvero.flavormakers.domain.model.ShoppingList
import kotlinx.coroutines.CoroutineScope
import java.net.ConnectException
import java.util.NoSuchElementException

class ShoppingListRepository(
    private val localDataSource: ShoppingListLocalDataSource,
    private val remoteDataSource: ShoppingListRemoteDataSource,
    private val authenticationRepository: IAuthenticationRepository,
    private val preferenceRepository: IPreferenceRepository,
) : IShoppingListRepository, CoroutineScope {

    suspend fun syncLocalShoppingLists(
        accessToken: String,
        remoteLists: List<ShoppingList>,
        localLists: MutableList<ShoppingList>
    ) {
        remoteLists.forEach { remoteList ->
            val localList = localLists.find { remoteList.remoteId == it.remoteId }
            if (localList != null) {
                // merge the remote items into the matching local list
                addRemoteItemsToLocalList(remoteList.items, localList)
                // try to sync local items
                syncLocalItems(accessToken, remoteList, localList)

                // remove the matching local shopping list so it isn't handled twice
                localLists.remove(localList)
            } else saveShoppingList(remoteList)
        }
    }

    override suspend fun updateItemStatus(item: ShoppingList.Item, checked: Boolean) {
        localDataSource.updateItemStatus(item, checked)

        // Logged-out users keep only the local change, with no revert.
        if (!authenticationRepository.userIsLoggedIn()) return

        val accessToken = authenticationRepository.getAccessToken()

        try {
            // An item without a remote id raises ConnectException, so it is reverted the same way
            // as a failed network call.
            val itemRemoteId = item.remoteId ?: throw ConnectException()

            val remoteItem = getItemBy(itemRemoteId) ?: throw NoSuchElementException()

            val localList = getByItemId(remoteItem.id) ?: throw NoSuchElementException()

            val listId = localList.listId ?: throw ConnectException()
            val remoteId = localList.remoteId ?: throw ConnectException()

            remoteDataSource.updateShoppingListItemStatus(
                accessToken,
                listId,
                remoteId,
                itemRemoteId,
                remoteItem.fullName,
                remoteItem.stepName,
                checked
            )
        } catch (e: Exception) {
            // revert the local status when the remote update fails
            localDataSource.updateItemStatus(item, !checked)
            // The exception is rethrown after the revert, so the caller still learns of the
            // failure while the local status goes back to its previous value.
            throw e
        }
    }

    /**
     * A null argument leaves the stored id unchanged rather than clearing it.
     */
    fun updateShoppingListRemoteIds(personalRemoteId: String?, remoteId: String?) {
        personalRemoteId?.let { preferenceRepository.setPersonalShoppingListRemoteId(it) }
        remoteId?.let { preferenceRepository.setShoppingListRemoteId(it) }
    }
}
