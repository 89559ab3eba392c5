package com.melvero.flavormakers.domain.repository

import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.data.source.local.ShoppingListLocalDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ShoppingListRemoteDataSource
import com.melvero.flavormakers.domain.model.ShoppingList
import java.net.ConnectException
import kotlinx.coroutines.CoroutineScope

class ShoppingListRepository(
    private val localDataSource: ShoppingListLocalDataSource,
    private val remoteDataSource: ShoppingListRemoteDataSource,
    private val authenticationRepository: IAuthenticationRepository,
    private val preferenceRepository: IPreferenceRepository
) : IShoppingListRepository, CoroutineScope {

    val observePersonalShoppingListId = MutableLiveData<Long>()

    suspend fun deleteLocalShoppingList(list: ShoppingList) {
        localDataSource.deleteShoppingList(list)
        val listId = list.id
        // The stored preference and observers are cleared only when the personal list is deleted.
        if (listId == personalShoppingListId()) {
            val userLoggedIn = authenticationRepository.userIsLoggedIn()
            preferenceRepository.setPersonalListId(userLoggedIn, null)
            // postValue, so this may run off the main thread.
            observePersonalShoppingListId.postValue(null)
        }
    }

    suspend fun deletePersonalList() {
        // Nothing happens without a stored personal id or a matching local row.
        val currentListId = personalShoppingListId() ?: return
        localDataSource.getBy(currentListId)?.let { deleteLocalShoppingList(it) }
    }

    /**
     * Local and network deletion, if the user is logged in.
     * The passed list must contain the local and remote id
     * Then the [updateShoppingListData] block will execute right after the deletions
     */
    override suspend fun deleteRemoteList(
        list: ShoppingList,
        updateShoppingListData: suspend () -> Unit
    ) {
        deleteLocalShoppingList(list)
        if (authenticationRepository.userIsLoggedIn()) {
            val accessToken = authenticationRepository.getAccessToken()
            // A missing listId or remoteId throws after the local row is already deleted, so
            // updateShoppingListData never runs.
            val listId = list.listId ?: throw ConnectException()
            val remoteId = list.remoteId ?: throw ConnectException()
            remoteDataSource.deleteShoppingList(accessToken, listId, remoteId)
        }
        updateShoppingListData()
    }

    override suspend fun deleteRecipesFromList(
        recipes: List<ShoppingList>
    ) {
        // The personal list among the given ones is deleted as a whole
        recipes.find { it.id == personalShoppingListId() }?.let { deleteRemoteList(it) }

        // If the user is not logged in, just perform the local deletion
        if (!authenticationRepository.userIsLoggedIn()) {
            // Logged out, the given lists are deleted as passed, with no lookup by recipe id.
            localDataSource.deleteAllRecipes(recipes)
            return
        }

        val accessToken = authenticationRepository.getAccessToken()

        // Network list delete operation
        val toDeleteItemIds = recipes.mapNotNull { it.originalRecipeId }
        val recipesToDelete = localDataSource.getAllByRecipeId(toDeleteItemIds)
        // Rows without a remoteId are skipped remotely but still deleted locally below.
        val remoteRecipeIds = recipesToDelete.mapNotNull { it?.remoteId }

        // One remote request per distinct non-null listId; each request carries every collected
        // remote recipe id.
        val listsIds = recipesToDelete.distinctBy { shopItem -> shopItem?.listId }.mapNotNull { it?.listId }

        listsIds.forEach { listId ->
            remoteDataSource.deleteRecipesFromList(remoteRecipeIds, listId, accessToken)
        }
        // Delete items from local database
        localDataSource.deleteAllRecipes(recipesToDelete.filterNotNull())
    }

}
