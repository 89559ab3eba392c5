/*
 * Presents the ingredients of every shopping list as one list sorted by name, with select-all,
 * clear-checked and swipe-to-delete actions. A repository stream of all ingredients feeds the
 * derived header state (checked count, enabled flag, all-selected flag), while the displayed
 * `items` comes from separate snapshot loads done by postAllIngredients. Every action runs through
 * syncStateFacade.makeRequest with request, onError and onSuccess lambdas, and both outcomes end
 * by calling postAllIngredients to refresh the list. An item counts as checked when isNeeded is
 * false.
 */
package com.melvero.flavormakers.features.shoppinglist.allingredients

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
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
import com.melvero.flavormakers.features.shoppinglist.shoppinglistdetails.ShoppingListDetailsFacade
import com.melvero.flavormakers.features.shoppinglist.shoppinglistdetails.ShoppingListDetailsViewModel
import com.melvero.flavormakers.navigation.BackStackNavigation
import com.melvero.flavormakers.tools.ActivityAwareLiveData
import com.melvero.flavormakers.tools.HeaderSelectAllBehavior
import com.melvero.flavormakers.tools.SingleLiveEvent
import java.net.ConnectException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class AllIngredientsShoppingListViewModel(
    shoppingListName: String,
    private val shoppingListRepository: IShoppingListRepository,
    private val syncStateFacade: SyncStateFacade,
    shoppingListDetailsFacade: ShoppingListDetailsFacade,
    shoppingListFacade: ShoppingListFacade,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherMap: DispatcherMap,
    navigation: BackStackNavigation
) : ShoppingListDetailsViewModel(
    shoppingListName,
    shoppingListDetailsFacade,
    shoppingListFacade,
    analyticsLogger,
    navigation
) {

    // fields **************************************************************************************

    private val _items: ActivityAwareLiveData<List<ShoppingList.Item>> =
        ActivityAwareLiveData { postAllIngredients() }

    /**
     * Live repository stream that backs every derived flag below; it is separate from `_items`,
     * which holds only snapshots.
     */
    private val allIngredients: LiveData<List<ShoppingList.Item>> =
        shoppingListRepository.observeAllIngredients()

    /**
     * Select-all flag computed from the stream, but it can also be written directly by the toggle
     * and by the error path in checkAllIngredients.
     */
    private val allIngredientsSelected: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            // Updates are skipped while a select operation runs, so stream emissions do not
            // overwrite the toggled value before the repository finishes.
            addSource(allIngredients) { allIngredients ->
                if (selectOperationInProgress.value == false) {
                    // True when every item is checked. With 3 items of which 2 are checked, 2 != 3
                    // gives false. An empty list gives 0 == 0, so true.
                    value = allIngredients.count { it.isNeeded.not() } == allIngredients.size
                }
            }
        }

    // properties **********************************************************************************

    override val items: LiveData<List<ShoppingList.Item>>
        get() = _items

    val selectAllBehavior: HeaderSelectAllBehavior =
        object : HeaderSelectAllBehavior {
            // Each read of this getter calls map again on the stream.
            override val selectedItemCount: LiveData<Int> get() =
                allIngredients.map { it.count { item -> item.isNeeded.not() } }

            override val isAllSelected: LiveData<Boolean> get() = allIngredientsSelected

            override val isEnabled: LiveData<Boolean> get() =
                allIngredients.map { it.isNotEmpty() }

            override fun toggleSelectAllState() {
                // Flips the flag before the repository write so the header reacts at once. A null
                // flag stays null.
                allIngredientsSelected.value = allIngredientsSelected.value?.not()
                // When the flag is null, this falls back to checking every ingredient.
                checkAllIngredients(allIngredientsSelected.value ?: true)
            }
        }

    /**
     * Read by the allIngredientsSelected mediator to pause recalculation.
     */
    private val _selectOperationInProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    
    private val _clearOperationInProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    
    /**
     * Enabled when at least one item is checked.
     */
    val isClearCheckedItemsEnabled: LiveData<Boolean> =
        allIngredients.map { it.any { item -> item.isNeeded.not() } }
    
    private val _actionOnClearCheckedButtonClicked: SingleLiveEvent<Any> = SingleLiveEvent()

    val actionOnClearCheckedButtonClicked: LiveData<Any>
        get() = _actionOnClearCheckedButtonClicked

    private val _actionOnDeleteItemSuccess: SingleLiveEvent<Any> =
        SingleLiveEvent()

    val clearOperationInProgress: LiveData<Boolean>
        get() = _clearOperationInProgress
    
    val actionOnDeleteItemSuccess: LiveData<Any>
        get() = _actionOnDeleteItemSuccess

    val selectOperationInProgress: LiveData<Boolean>
        get() = _selectOperationInProgress

    // methods *************************************************************************************

    private fun checkAllIngredients(selected: Boolean) {
        // Set synchronously, before the request starts, so the mediator ignores emissions caused
        // by this write.
        _selectOperationInProgress.value = true
        // On error, the select-all flag is recomputed from the current stream value, which undoes
        // the toggle. onSuccess uses postValue, so it may run off the main thread.
        syncStateFacade.makeRequest(
            request = { ok ->
                shoppingListRepository.checkAllIngredients(selected)
                ok()
            },
            onError = { cause ->
                handleError(cause)
                allIngredientsSelected.value =
                    allIngredients.value?.count { it.isNeeded.not() } == allIngredients.value?.size
                postAllIngredients()
                _selectOperationInProgress.value = false
            },
            onSuccess = {
                postAllIngredients()
                _selectOperationInProgress.postValue(false)
            }
        )
    }

    /**
     * Anything other than no-internet or unauthorized falls back to the generic error.
     */
    private fun handleError(cause: Cause) {
        when (cause) {
            Cause.NO_INTERNET -> onNetworkError()
            Cause.UNAUTHORIZED_USER -> onUnauthorizedError()
            else -> onGenericError()
        }
    }

    /**
     * Removes the checked items through the repository and logs analytics only on success. The
     * progress flag is cleared on both paths.
     */
    fun onClearAllButtonClicked() {
        _clearOperationInProgress.value = true
        syncStateFacade.makeRequest(
            request = { ok ->
                shoppingListRepository.clearCheckedItems()
                ok()
            },
            onError = { cause ->
                handleError(cause)
                postAllIngredients()
                _clearOperationInProgress.value = false
            },
            onSuccess = {
                analyticsLogger.logEvent(AnalyticsLogger.Event.CLEAR_CHECKED_ITEMS)
                postAllIngredients()
                _clearOperationInProgress.postValue(false)
            }
        )
    }

    /**
     * Only emits a UI event; the removal itself happens in onClearAllButtonClicked.
     */
    fun onClearCheckedItemsButtonClicked() {
        _actionOnClearCheckedButtonClicked.call()
    }

    /**
     * Position indexes the current `_items` snapshot, not the live stream.
     */
    fun onDeleteItemActionCallback(
        position: Int
    ) {
        // Assigned inside the request lambda and read later in onError, hence declared outside
        // the lambdas.
        lateinit var removedItem: ShoppingList.Item
        var shoppingList: ShoppingList? = null
        // An out-of-range position or an empty snapshot yields null, and the request then throws
        // ConnectException instead of deleting anything.
        val itemId = this._items.value?.getOrNull(position)?.id

        // The request looks up the item, then the list that owns it, and then deletes remotely,
        // passing ok so the repository signals completion.
        syncStateFacade.makeRequest(
            request = { ok ->
                removedItem = shoppingListRepository.getItemBy(itemId ?: throw ConnectException())
                    ?: throw NoSuchElementException()
                val list = shoppingListRepository.getByItemId(removedItem.id)
                    ?: throw NoSuchElementException()
                shoppingList = list
                shoppingListRepository.deleteRemoteListItem(list, removedItem, ok)
            },
            onError = { cause ->
                // Restore the item locally if the remote deletion failed
                shoppingList?.let { shoppingList ->
                    // removedItem is assigned before shoppingList, so a set shoppingList
                    // means both are set; earlier failures restore nothing.
                    shoppingListRepository.addItemTo(shoppingList, removedItem)
                }
                handleError(cause)
                postAllIngredients()
            },
            onSuccess = {
                coroutineScope {
                    // coroutineScope waits for this UI-dispatcher launch, so the success event
                    // fires before the analytics log and the refresh.
                    launch(dispatcherMap.ui) {
                        _actionOnDeleteItemSuccess.call()
                    }
                }
                analyticsLogger.logEvent(AnalyticsLogger.Event.DELETE_ITEM_FROM_SHOPPING_LIST)
                postAllIngredients()
            }
        )
    }

    /**
     * Each call loads a fresh snapshot of all ingredients and publishes it sorted by name.
     */
    fun postAllIngredients() {
        viewModelScope.launch(dispatcherMap.io) {
            // postValue is used because this runs on the io dispatcher, not the main thread.
            _items.postValue(shoppingListRepository.getAllIngredients().sortedBy { it.name })
        }
    }
}
