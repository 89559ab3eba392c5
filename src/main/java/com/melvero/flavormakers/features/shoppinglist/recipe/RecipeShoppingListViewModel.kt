/*
 * Shows a shopping list created from a recipe and handles deleting single items, deleting the
 * whole list and opening the recipe's details. shoppingListLive is the shared state: items is
 * derived from it, and both delete paths read its current value. Both deletions go through
 * syncStateFacade.makeRequest with request, onError and onSuccess blocks. On failure, onError
 * restores the local data and handleError passes the cause to the inherited error handlers.
 */
package com.melvero.flavormakers.features.shoppinglist.recipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.RecipeCategory
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.domain.repository.IShoppingListRepository
import com.melvero.flavormakers.extensions.default
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.shoppinglist.ShoppingListFacade
import com.melvero.flavormakers.features.shoppinglist.ShoppingListMediator
import com.melvero.flavormakers.features.shoppinglist.shoppinglistdetails.ShoppingListDetailsFacade
import com.melvero.flavormakers.features.shoppinglist.shoppinglistdetails.ShoppingListDetailsViewModel
import com.melvero.flavormakers.tools.SingleLiveEvent
import java.net.ConnectException
import java.util.NoSuchElementException
import kotlinx.coroutines.withContext

/**
 * The base class receives the list name, or an empty string when the name is null, together with
 * the shared facades, logger and navigation.
 */
class RecipeShoppingListViewModel(
    shoppingList: ShoppingList,
    private val shoppingListRepository: IShoppingListRepository,
    private val syncStateFacade: SyncStateFacade,
    shoppingListDetailsFacade: ShoppingListDetailsFacade,
    private val shoppingListMediator: ShoppingListMediator,
    private val navigation: RecipeShoppingListNavigation,
    shoppingListFacade: ShoppingListFacade,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherMap: DispatcherMap
) : ShoppingListDetailsViewModel(
    shoppingListName = shoppingList.name ?: "",
    shoppingListDetailsFacade = shoppingListDetailsFacade,
    shoppingListFacade = shoppingListFacade,
    analyticsLogger = analyticsLogger,
    navigation = navigation
) {

    /**
     * The list passed in is the first value, so items has data before the repository emits
     * anything.
     */
    private val shoppingListLive = MediatorLiveData<ShoppingList>().default(shoppingList)
    /**
     * A list whose items field is null becomes an empty item list here.
     */
    private val _items: LiveData<List<ShoppingList.Item>> = shoppingListLive.map { it.items ?: emptyList() }

    override val items: LiveData<List<ShoppingList.Item>>
        get() = _items

    val imageUrl = shoppingList.imageUrl ?: ""

    val listName = shoppingList.name ?: ""

    /**
     * Fired by onDeleteListButtonClicked; this step does not delete anything, and the delete
     * itself runs in onDeleteListConfirmationClicked.
     */
    private val _actionOnRemoveListButtonClicked = SingleLiveEvent<Any>()
    val actionOnRemoveListButtonClicked: LiveData<Any>
        get() = _actionOnRemoveListButtonClicked

    /**
     * Without an originalRecipeId no repository source is added, and the screen keeps showing the
     * list it was created with.
     */
    init {
        shoppingList.originalRecipeId?.let { recipeId ->
            shoppingListLive.addSource(shoppingListRepository.observeByRecipeId(recipeId)) {
                // Each emission replaces the whole list, so items is recomputed from the new
                // value.
                shoppingListLive.value = it
            }
        }
    }

    /**
     * Returns null without making a request when shoppingListLive has no value. Otherwise it
     * returns whatever makeRequest returns.
     */
    fun onDeleteItemActionCallback(index: Int) =
        shoppingListLive.value?.let { shoppingList ->
            var savedItem: ShoppingList.Item? = null
            // An index past the end gives a null id. For example, index 2 on a two-item list gives
            // no item.
            val itemId = _items.value?.getOrNull(index)?.id
            // The item's id is read from the list when the item was swiped, not when the request
            // runs. savedItem is set only once the stored item is found, so onError re-adds an
            // item only if it was fetched before the failure.
            syncStateFacade.makeRequest(
                request = { isRetry ->
                    val id = itemId ?: throw ConnectException()
                    val item = shoppingListRepository.getItemBy(id) ?: throw NoSuchElementException()
                    savedItem = item
                    shoppingListRepository.deleteRemoteListItem(
                        shoppingList,
                        item,
                        isRetry
                    )
                },
                onError = { cause ->
                    savedItem?.let { shoppingListRepository.addItemTo(shoppingList, it) }
                    handleError(cause)
                },
                onSuccess = {
                    analyticsLogger.logEvent(AnalyticsLogger.Event.DELETE_ITEM_FROM_SHOPPING_LIST)
                }
            )
        }

    /**
     * Only NO_INTERNET and UNAUTHORIZED_USER get their own handlers. Every other cause falls
     * through to the generic error.
     */
    fun handleError(cause: Cause) {
        when (cause) {
            Cause.NO_INTERNET -> onNetworkError()
            Cause.UNAUTHORIZED_USER -> onUnauthorizedError()
            else -> onGenericError()
        }
    }

    fun onDeleteListButtonClicked() {
        _actionOnRemoveListButtonClicked.call()
    }

    fun onDeleteListConfirmationClicked() {
        // Progress is shown before the request starts. Both the onError and onSuccess blocks hide
        // it again.
        changeProgressVisibility(true)
        lateinit var shoppingList: ShoppingList
        // onError saves back the list read in request, so the local copy comes back when the remote
        // delete fails. Progress is hidden on both onError and onSuccess.
        syncStateFacade.makeRequest(
            request = { isRetry ->
                val shoppingListId: Long = shoppingListLive.value?.id ?: return@makeRequest
                shoppingList =
                    shoppingListRepository.getBy(shoppingListId) ?: return@makeRequest
                shoppingListRepository.deleteRemoteList(shoppingList, isRetry)
            },
            onError = { cause ->
                shoppingListRepository.saveShoppingList(shoppingList)
                handleError(cause)
                changeProgressVisibility(false)
            },
            onSuccess = {
                analyticsLogger.logEvent(AnalyticsLogger.Event.DELETE_RECIPE_SHOPPING_LIST)
                changeProgressVisibility(false)
                shoppingListMediator.onShoppingListDeleted()
                withContext(dispatcherMap.ui) {
                    // onSuccess runs as a coroutine, so popping the back stack is switched onto the
                    // UI dispatcher.
                    navigation.popBackStack()
                }
            }
        )
    }

    /**
     * Builds a minimal Recipe with the list's original recipe id, or an empty string if there is
     * none, with category OTHER and every other field null.
     */
    fun onViewMoreButtonClicked() {
        navigation.navigateToRecipeDetails(
            Recipe(
                shoppingListLive.value?.originalRecipeId ?: "",
                null,
                null,
                null,
                null,
                RecipeCategory.OTHER,
                null
            )
        )
    }
}
