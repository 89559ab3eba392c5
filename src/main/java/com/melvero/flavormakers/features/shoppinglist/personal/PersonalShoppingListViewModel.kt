/*
 * Backs the personal shopping list screen. It loads the personal list's items on the IO dispatcher
 * and exposes them, plus state derived from the repository, for the manual-item entry bar. Adding
 * an item checks for duplicates, stores the item locally, then syncs through syncStateFacade and
 * reports the result through shoppingListMediator. Deleting by position removes the item remotely
 * and re-adds it locally if the request fails. Top bar visibility and the one-off messages live in
 * the mediator, so other holders of the same mediator see the same events.
 */
package com.melvero.flavormakers.features.shoppinglist.personal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.domain.repository.IShoppingListRepository
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.shoppinglist.ShoppingListFacade
import com.melvero.flavormakers.features.shoppinglist.ShoppingListMediator
import com.melvero.flavormakers.features.shoppinglist.shoppinglistdetails.ShoppingListDetailsFacade
import com.melvero.flavormakers.features.shoppinglist.shoppinglistdetails.ShoppingListDetailsViewModel
import com.melvero.flavormakers.navigation.BackStackNavigation
import com.melvero.flavormakers.tools.ActivityAwareLiveData
import java.net.ConnectException
import java.util.NoSuchElementException
import kotlinx.coroutines.launch

class PersonalShoppingListViewModel(
    shoppingListName: String,
    private val shoppingListRepository: IShoppingListRepository,
    private val syncStateFacade: SyncStateFacade,
    shoppingListDetailsFacade: ShoppingListDetailsFacade,
    private val shoppingListMediator: ShoppingListMediator,
    private val dispatcherMap: DispatcherMap,
    private val navigation: BackStackNavigation,
    shoppingListFacade: ShoppingListFacade,
    private val analyticsLogger: AnalyticsLogger
) : ShoppingListDetailsViewModel(
    shoppingListName,
    shoppingListDetailsFacade,
    shoppingListFacade,
    analyticsLogger,
    navigation
) {

    /**
     * Constructed with postPersonalItems as its callback; every refresh path in this class also
     * calls postPersonalItems directly.
     */
    private val _items = ActivityAwareLiveData<List<ShoppingList.Item>>(::postPersonalItems)
    override val items: LiveData<List<ShoppingList.Item>>
        get() = _items

    private fun postPersonalItems() {
        viewModelScope.launch(dispatcherMap.io) {
            // Items come out sorted ascending by remoteId. postValue is needed because this runs
            // off the main thread.
            _items.postValue(shoppingListRepository.getPersonalListIngredients().sortedBy { it.remoteId })
        }
    }

    val manualItemInput = MutableLiveData<String>()
    val manualItemTopBarIsVisible: LiveData<Boolean>
        get() = shoppingListMediator.manualItemTopBarIsVisible

    /**
     * Counts only items whose isNeeded is true; a null list or null items yields 0. For example, 3
     * items with 2 needed gives 2.
     */
    val selectedItemCount = shoppingListRepository.observePersonalList().map {
        it?.items?.count { item -> item.isNeeded }
            ?: 0
    }

    /**
     * Whitespace-only input such as "  " disables the button, as does the "" posted after each add
     * or close.
     */
    val addManualItemButtonIsEnabled = manualItemInput.map { it.isNotBlank() }

    private val _addManualItemProgressIsVisible = MutableLiveData(false)
    val addManualItemProgressIsVisible: LiveData<Boolean>
        get() = _addManualItemProgressIsVisible

    val actionShowManualItemAddedToPersonalListMessage: LiveData<Any>
        get() = shoppingListMediator.actionManualItemAdded

    val actionShowManualItemDuplicatedOnPersonalListMessage: LiveData<String>
        get() = shoppingListMediator.actionManualItemDuplicated

    val actionOnDeleteItemSuccessMessage: LiveData<Any>
        get() = shoppingListMediator.actionOnDeleteItemSuccess

    fun onAddNewItemButtonClicked() {
        shoppingListMediator.onManualItemTopBarTurnedVisible()
    }

    fun onBackButtonClicked() {
        // Only an explicit false pops the back stack. A null value, with visibility never set,
        // falls to the else branch and hides the top bar instead.
        if (manualItemTopBarIsVisible.value == false) {
            navigation.popBackStack()
        } else {
            shoppingListMediator.onManualItemTopBarTurnedInvisible()
        }
    }

    fun onCloseManualItemButtonClicked() {
        shoppingListMediator.onManualItemTopBarTurnedInvisible()

        clearManualItemInput()
    }

    fun onAddManualItemButtonClicked() {
        // Does nothing while the input has never been set.
        val manualItemInput = manualItemInput.value ?: return

        viewModelScope.launch(dispatcherMap.io) {
            // Fetched before the duplicate check and may be null; addItemTo then creates the
            // personal list.
            val list = shoppingListRepository.getPersonalList()
            val isManualItemDuplicated = shoppingListRepository.isItemInPersonalList(manualItemInput)
            if (isManualItemDuplicated) {
                shoppingListMediator.manualItemDuplicated(manualItemInput)
            } else {
                analyticsLogger.logEvent(AnalyticsLogger.Event.ADD_PERSONAL_ITEM)
                // The analytics event is logged before the local add and sync, so it is recorded
                // even if the sync later fails.
                addItemTo(list, shoppingListRepository.createItemFor(manualItemInput))
            }
        }
    }

    fun onDeleteItemActionCallback(position: Int) {
        // Both are assigned in request and read again in onError to restore the deleted item.
        lateinit var personalList: ShoppingList
        var item: ShoppingList.Item? = null
        // A position outside the current items gives a null id, which makes the request throw
        // ConnectException.
        val itemId = items.value?.getOrNull(position)?.id
        // onError reads personalList only inside item?.let. item is assigned only after
        // personalList, so the lateinit is never read unassigned, even when the request returns
        // early because no personal list exists.
        syncStateFacade.makeRequest(
            request = { syncAll ->
                personalList = shoppingListRepository.getPersonalList() ?: return@makeRequest
                val deletedItem = shoppingListRepository.getItemBy(itemId ?: throw ConnectException())
                    ?: throw NoSuchElementException()
                item = deletedItem
                shoppingListRepository.deleteRemoteListItem(personalList, deletedItem, syncAll)
            },
            onError = { cause ->
                // Put the item back locally since the remote deletion failed
                item?.let { shoppingListRepository.addItemTo(personalList, it) }
                handleError(cause)
                postPersonalItems()
            },
            onSuccess = {
                shoppingListMediator.onDeleteItemSuccess()
                analyticsLogger.logEvent(AnalyticsLogger.Event.DELETE_ITEM_FROM_SHOPPING_LIST)
                postPersonalItems()
            }
        )
    }

    /**
     * NO_INTERNET and UNAUTHORIZED_USER get their own handlers; every other cause gets the generic
     * error.
     */
    private fun handleError(cause: Cause) {
        when (cause) {
            Cause.NO_INTERNET -> onNetworkError()
            Cause.UNAUTHORIZED_USER -> onUnauthorizedError()
            else -> onGenericError()
        }
    }

    private suspend fun addItemTo(list: ShoppingList?, item: ShoppingList.Item) {
        val personalList = list ?: shoppingListRepository.createPersonalShoppingList()

        // The item is stored locally before syncing. It therefore remains in the list even when
        // the sync fails, and the onError refresh shows it.
        shoppingListRepository.addItemTo(personalList, item)
        // The request below passes showProgress = false and instead drives this flag. Both onError
        // and finishManualItemRequest reset the flag to false.
        _addManualItemProgressIsVisible.postValue(true)

        syncStateFacade.makeRequest(
            showProgress = false,
            request = shoppingListRepository::syncAll,
            onError = { cause ->
                when {
                    // Unlike handleError, only NO_INTERNET is told apart here, and errors go to
                    // the mediator rather than the base class handlers.
                    cause == Cause.NO_INTERNET -> shoppingListMediator.onNetworkError()
                    else -> shoppingListMediator.onGenericError()
                }
                postPersonalItems()
                clearManualItemInput()
                _addManualItemProgressIsVisible.postValue(false)
            },
            onSuccess = {
                finishManualItemRequest()
            }
        )
    }

    private fun finishManualItemRequest() {
        // Success order: refresh the items, signal the added message, clear the input, then hide
        // the progress indicator.
        postPersonalItems()
        shoppingListMediator.manualItemAdded()

        clearManualItemInput()
        _addManualItemProgressIsVisible.postValue(false)
    }

    private fun clearManualItemInput() {
        // Posting "" rather than null keeps the add button's map defined, and it disables the
        // button.
        manualItemInput.postValue("")
    }
}
