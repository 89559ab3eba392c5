package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.local.ShoppingListLocalDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ShoppingListRemoteDataSource
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.ShoppingList
import kotlinx.coroutines.CoroutineScope

class ShoppingListRepository(
    private val localDataSource: ShoppingListLocalDataSource,
    private val remoteDataSource: ShoppingListRemoteDataSource,
    private val preferenceRepository: IPreferenceRepository
) : IShoppingListRepository, CoroutineScope {

    /**
     * Both remote containers must exist before any list is sent. A stored remote id is used when
     * present; otherwise one is created, and if creation returns null the method returns without
     * uploading anything.
     */
    suspend fun uploadShoppingLists(userId: String, lists: List<ShoppingList>) {
        // Read once before the loop. When it is null, no list counts as personal and every list
        // goes to the shared container.
        val personalShoppingListId = personalShoppingListId()
        // Make sure the shopping list container exist first
        val shoppingListRemoteId = preferenceRepository.getShoppingListRemoteId() ?: remoteDataSource.createShoppingListContainer(userId)?.also { remoteId ->
            updateShoppingListRemoteIds(null, remoteId)
        } ?: return

        // Make sure the personal list container exist first
        val personalListRemoteId = preferenceRepository.getPersonalShoppingListRemoteId() ?: remoteDataSource.createPersonalListContainer(userId)?.also { remoteId ->
            updateShoppingListRemoteIds(remoteId, null)
        } ?: return

        // A list whose remote creation returns null gets no item sync, and the loop moves on to
        // the next list.
        lists.forEach { list ->
            if (personalShoppingListId != null && list.id == personalShoppingListId) {
                // This is the personal list
                remoteDataSource.createPersonalList(userId, personalListRemoteId)?.also { newList ->
                    syncItemFromNewShoppingList(userId, personalListRemoteId, list, newList, true)
                }
            } else {
                remoteDataSource.createShoppingList(userId, shoppingListRemoteId, list.name, list.originalRecipeId)?.also { newList ->
                    syncItemFromNewShoppingList(userId, shoppingListRemoteId, list, newList)
                }
            }
        }
    }

    /**
     * Item creation and lookup use only the local source.
     */
    override fun createItemFor(product: Product): ShoppingList.Item {
        return localDataSource.createItemFor(product)
    }

    override suspend fun getItemBy(itemId: String): ShoppingList.Item? {
        return localDataSource.getItemBy(itemId)
    }

    override fun createItemFor(manualInput: String): ShoppingList.Item {
        return localDataSource.createItemFor(manualInput)
    }
}
