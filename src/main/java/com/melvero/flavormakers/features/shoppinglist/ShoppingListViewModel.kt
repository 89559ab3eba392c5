/*
 * Backs a shopping-list screen by loading lists from the repository on the io dispatcher and
 * publishing them as a pair of a personal-list flag and the ordered lists, from which empty-state,
 * edit-icon and select-all state are derived. Sync, refresh and delete requests go through the
 * sync state facade, whose onError and onSuccess callbacks reload the lists and clear the matching
 * progress flag. Edit mode and selection are held by the shopping list mediator, and this class
 * mirrors its edit-mode status. Observers registered forever in init reload the lists after a full
 * sync or a logout, and onCleared removes them.
 */
package com.melvero.flavormakers.features.shoppinglist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.SyncConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IShoppingListRepository
import com.melvero.flavormakers.domain.repository.ITransferUrlRepository
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.switchMap
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.tools.ActivityAwareLiveData
import com.melvero.flavormakers.tools.AppLog
import com.melvero.flavormakers.tools.HeaderSelectAllBehavior
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShoppingListViewModel(
    private val shoppingListRepository: IShoppingListRepository,
    private val transferUrlRepository: ITransferUrlRepository,
    private val authenticationRepository: IAuthenticationRepository,
    private val syncStateFacade: SyncStateFacade,
    private val dispatcherMap: DispatcherMap,
    private val navigation: ShoppingListNavigation,
    val shoppingListMediator: ShoppingListMediator,
    val analyticsLogger: AnalyticsLogger,
    private val shoppingListFacade: ShoppingListFacade,
    crashReport: CrashReport
) : SyncConnectionAwareViewModel(dispatcherMap, crashReport) {

    /**
     * Set to true while a swipe refresh, a single-item delete or an unsynced initial sync runs,
     * and merged with the facade's sync-all flag in syncProgressIsVisible.
     */
    private val _refreshIsInProgress = MutableLiveData<Boolean>()

    val userIsLoggedIn: LiveData<Boolean> = authenticationRepository.observeUserLoggedState()

    /**
     * The first value is whether a personal list exists and the second is every list in repository
     * order, so the personal list is counted in the size.
     */
    private val _shoppingListsContent =
        ActivityAwareLiveData<Pair<Boolean, List<ShoppingList>>>(::postShoppingLists)

    val shoppingListsContent: LiveData<Pair<Boolean, List<ShoppingList>>>
        get() = _shoppingListsContent

    val selectAllBehavior = object : HeaderSelectAllBehavior {
        // Recomputed only when the selected count changes, reading the content snapshot at that
        // moment; for example, with a personal list and 4 entries, 3 selected counts as all
        // selected.
        override val isAllSelected: LiveData<Boolean> get() =
            selectedItemCount.map { selectedCount ->
                // With a personal list present, one entry is never counted as selectable
                if (shoppingListsContent.value?.first == true) {
                    selectedCount == (shoppingListsContent.value?.second?.size ?: 0) - 1
                } else {
                    // With no content loaded the size is null, so the comparison is false for any
                    // count.
                    selectedCount == shoppingListsContent.value?.second?.size
                }
            }

        override val selectedItemCount get() = itemsToRemoveCount

        override val isEnabled: LiveData<Boolean> get() {
            return editModeStatus.map {
                it.isEditModeOn
            }
        }

        // With everything selected this clears the selection, and otherwise it selects every
        // selectable entry.
        override fun toggleSelectAllState() {
            if (isAllSelectedNow()) {
                shoppingListMediator.onClearSelection()
            } else {
                selectAllShoppingList()
            }
        }

        // This is the same rule as isAllSelected but read synchronously from current values, so a
        // plain size match also counts as all selected when a personal list exists.
        private fun isAllSelectedNow(): Boolean {
            val selectedCount = selectedItemCount.value
            val listLength = shoppingListsContent.value?.second?.size
            if (selectedCount == listLength) return true

            shoppingListsContent.value?.let {
                if (it.first && selectedItemCount.value == (shoppingListsContent.value?.second?.size
                        ?: 0) - 1
                ) return true
            }
            return false
        }
    }

    val onGenericError: LiveData<Any>
        get() = shoppingListMediator.actionOnGenericError
    val onNetworkError: LiveData<Any>
        get() = shoppingListMediator.actionOnNetworkError

    /**
     * The number of entries currently selected in the mediator, used both as the header's count
     * and for the select-all check.
     */
    val itemsToRemoveCount: LiveData<Int> =
        shoppingListMediator.selectedShoppingList.map { items -> items.size }

    /**
     * Fed only by the mediator's edit-mode source added in init, which also clears or fills the
     * selection on each change.
     */
    val editModeStatus = MediatorLiveData<EditModeStatus>()


    /**
     * Because && binds tighter than ||, the icon is enabled when there is an entry besides the
     * personal list: a personal list with 1 entry gives false, 2 entries give true, and 1 entry
     * with no personal list gives true.
     */
    private val _editIconEnabled = shoppingListsContent.map {
        it.second.size > 1 || it.second.isNotEmpty() && !it.first
    }
    val editIconEnabled: LiveData<Boolean>
        get() = _editIconEnabled

    /**
     * A one-shot event posted by performTransferUrlRequest with the URL for the needed
     * ingredients.
     */
    private val _transferUrl = SingleLiveEvent<String>()
    val transferUrl: SingleLiveEvent<String>
        get() = _transferUrl

    val emptyStateIsVisible: LiveData<Boolean> = _shoppingListsContent.map { it.second.isEmpty() }

    /**
     * Each change of the facade's sync-all flag rebinds to the refresh flag, so the indicator
     * shows while either is true.
     */
    val syncProgressIsVisible: LiveData<Boolean>
        get() = syncStateFacade.syncAllItemsIsInProgress.switchMap { syncAllItemsIsInProgress ->
            _refreshIsInProgress.map { isRefreshing ->
                syncAllItemsIsInProgress || isRefreshing
            }
        }

    private val _deleteIsInProgress = MutableLiveData<Boolean>(false)
    val deleteIsInProgress: LiveData<Boolean>
        get() = _deleteIsInProgress

    /**
     * Reloads the lists whenever the facade reports that all items have synced.
     */
    private val syncShoppingListObserver = Observer<Any>{
        postShoppingLists()
    }

    /**
     * Reloads the lists after a logout so the screen drops the old user's data.
     */
    private val onUserLogoutObserver = Observer<Any> {
        postShoppingLists()
    }

    /**
     * Leaves edit mode while passing clearSelection = false to the mediator.
     */
    fun cancelDeletion() =
        shoppingListMediator.onEnterEditMode(isEditModeOn = false, clearSelection = false)

    /**
     * Keeps only needed ingredients with a non-blank name, so the empty-string fallback is never
     * reached after the filter.
     */
    suspend fun getAllIngredients(): List<String> {
        return shoppingListRepository.getAllIngredients()
            .filter { it.isNeeded && !it.name.isNullOrBlank() }
            .map { it.name ?: "" }
    }

    /**
     * NO_INTERNET is compared by identity and routed to the facade's network error, while every
     * other cause becomes a generic error.
     */
    private fun handleError(failure: Cause) {
        AppLog.w(TAG, "Failed to refresh data, cause: $failure")
        if (failure === Cause.NO_INTERNET) {
            shoppingListFacade.onNetworkError()
        } else {
            shoppingListFacade.onGenericError()
        }
    }

    fun onBuyNowButtonClicked() {
        AppLog.d(TAG, "Buy now button clicked.")
        analyticsLogger.logEvent(AnalyticsLogger.Event.BUY_NOW)
        // onRetry repeats this same request.
        performRequestSafely { performTransferUrlRequest() }
    }

    fun onCloseEditModeButtonClicked() {
        shoppingListMediator.onEnterEditMode(isEditModeOn = false)
    }

    fun onEditModeButtonClicked() {
        shoppingListMediator.onEnterEditMode(isEditModeOn = true)
    }

    /**
     * An index outside the current content returns without any request.
     */
    fun onRemoveShoppingListActionCalledBy(itemIndex: Int) {
        val itemToRemove = _shoppingListsContent.value?.second?.getOrNull(itemIndex) ?: return

        AppLog.d(TAG, "[SHOPPING LIST] clicked remove on position: $itemIndex")

        // The progress flag is set before the request. Both onError and onSuccess clear it, so it
        // cannot stay on.
        _refreshIsInProgress.postValue(true)
        // Deletes the single entry, then calls tokenSynced; errors go to the mediator directly
        // rather than through handleError, and the lists are reloaded only on success.
        return syncStateFacade.makeRequest(
            request = { tokenSynced ->
                shoppingListRepository.deleteRecipesFromList(listOf(itemToRemove))
                tokenSynced()
            },
            onError = { cause ->
                _refreshIsInProgress.postValue(false)
                if (cause === Cause.NO_INTERNET) {
                    shoppingListMediator.onNetworkError()
                } else {
                    shoppingListMediator.onGenericError()
                }
            },
            onSuccess = {
                analyticsLogger.logEvent(AnalyticsLogger.Event.DELETE_SHOPPING_LIST)
                postShoppingLists()
                _refreshIsInProgress.postValue(false)
                shoppingListMediator.onShoppingListDeleted()
            })
    }

    override fun onCleared() {
        syncStateFacade.actionAllItemsSynced.removeObserver(syncShoppingListObserver)
        syncStateFacade.actionOnUserLogout.removeObserver(onUserLogoutObserver)
    }

    /**
     * Retry always repeats the transfer URL request.
     */
    override fun onRetry() {
        performRequestSafely { performTransferUrlRequest() }
    }

    /**
     * Runs a full sync that is cancelled on logout, and reloads the lists on both outcomes so the
     * screen shows whatever was stored.
     */
    fun onSwipeToRefresh() {
        AppLog.d(TAG, "[SHOPPING LIST] clicked swipe to refresh layout")

        _refreshIsInProgress.postValue(true)
        syncStateFacade.makeRequest(cancelOnUserLogout = true,
            request = shoppingListRepository::syncAll,
            onError = {
                postShoppingLists()
                _refreshIsInProgress.postValue(false)
                handleError(it)
            },
            onSuccess = {
                postShoppingLists()
                _refreshIsInProgress.postValue(false)
            })
    }

    /**
     * The spinner is shown only for a logged-in user whose list is not yet synced, but the sync
     * request runs in every case; success marks the list synced, so later calls skip the spinner.
     */
    fun onSyncShoppingLists() = viewModelScope.launch(dispatcherMap.io) {
        AppLog.d(TAG, "[SHOPPING LIST] sync shopping lists invoked!")

        if (authenticationRepository.userIsLoggedIn() && !syncStateFacade.shoppingListIsSynced) {
            _refreshIsInProgress.postValue(true)
        }

        syncStateFacade.makeRequest(cancelOnUserLogout = true,
            request = shoppingListRepository::syncAll,
            onError = {
                _refreshIsInProgress.postValue(false)
                handleError(it)
            },
            onSuccess = {
                postShoppingLists()
                syncStateFacade.onShoppingListSynced()
                _refreshIsInProgress.postValue(false)
            })
    }

    /**
     * Collects the needed ingredient names and posts the URL returned for them as a one-shot
     * event.
     */
    suspend fun performTransferUrlRequest() {
        val ingredients = getAllIngredients()
        AppLog.d(TAG, "Trying to get transfer URL for list of ingredients: $ingredients")
        _transferUrl.postValue(transferUrlRepository.getTransferUrl(ingredients))
    }

    /**
     * Both repository reads finish before one postValue, so the flag and the lists in a pair
     * always come from the same load.
     */
    fun postShoppingLists() {
        viewModelScope.launch(dispatcherMap.io) {
            val hasPersonalList = shoppingListRepository.hasPersonalList()
            val shoppingList = shoppingListRepository.getAllOrdered()
            AppLog.d(TAG, "[SHOPPING LIST] Update ui!")
            _shoppingListsContent.postValue(hasPersonalList to shoppingList)
        }
    }

    /**
     * Does nothing when the mediator has no selection value, and otherwise deletes a copy of the
     * selected entries while the delete flag is on.
     */
    fun removeSelectedItems() {
        AppLog.d(TAG, "[SHOPPING LIST] clicked remove selected items")

        shoppingListMediator.selectedShoppingList.value?.let { items ->
            _deleteIsInProgress.value = true
            return syncStateFacade.makeRequest(
                request = { tokenSynced ->
                    shoppingListRepository.deleteRecipesFromList(items.toList())
                    tokenSynced()
                },
                onError = { cause ->
                    _deleteIsInProgress.value = false
                    handleError(cause)
                },
                onSuccess = {
                    postShoppingLists()
                    shoppingListMediator.onShoppingListDeleted()
                    withContext(dispatcherMap.ui) {
                        // onSuccess is not guaranteed to run on the main thread, so leaving edit
                        // mode and clearing the flag are switched to the ui dispatcher.
                        shoppingListMediator.onEnterEditMode(isEditModeOn = false)
                        _deleteIsInProgress.value = false
                    }
                })
        }
    }

    /**
     * With a personal list, iteration starts at index 1, so for 4 entries indices 1 to 3 are
     * selected, matching the size minus one rule in isAllSelected.
     */
    fun selectAllShoppingList() {
        viewModelScope.launch(dispatcherMap.io) {
            val hasPersonalList = shoppingListRepository.hasPersonalList()
            if (hasPersonalList) {
                // Skip the first entry when a personal list is present
                _shoppingListsContent.value?.second?.listIterator(1)?.forEach {
                    shoppingListMediator.onSelect(it, true)
                }
            } else {
                _shoppingListsContent.value?.second?.forEach {
                    shoppingListMediator.onSelect(it, true)
                }
            }
        }
    }

    companion object {
        /**
         * Built from the simple class name by classNameForFabric below.
         */
        private val TAG = classNameForFabric<ShoppingListViewModel>()
    }

    /**
     * When edit mode is switched off the selection is cleared, and when it opens with
     * shouldSelectAll set every selectable entry is selected.
     */
    init {
        val editModeSource = shoppingListMediator.editModeStatus
        editModeStatus.addSource(editModeSource) {
            editModeStatus.value = it
            when {
                !it.isEditModeOn -> shoppingListMediator.onClearSelection()
                it.shouldSelectAll == true -> selectAllShoppingList()
            }
        }

        AppLog.d(TAG, "[SHOPPING LIST] Observe sync all actions.")
        // These observers are registered forever, so onCleared must remove both to stop reloads
        // after the ViewModel is gone.
        syncStateFacade.actionAllItemsSynced.observeForever(syncShoppingListObserver)
        syncStateFacade.actionOnUserLogout.observeForever(onUserLogoutObserver)
    }
}

/**
 * Log tag for the crash reporter: the simple class name of T.
 */
inline fun <reified T> classNameForFabric(): String = T::class.java.simpleName
