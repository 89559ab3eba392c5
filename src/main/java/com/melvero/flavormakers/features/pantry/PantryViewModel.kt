/*
 * Backs the pantry screen: it turns PantryFacade's selectable product list into a product count, a
 * selection state and an empty-category flag, and exposes edit mode, login state and sync and
 * delete progress as LiveData. User actions either navigate, fire one-shot check or uncheck
 * events, or go through syncStateFacade.makeRequest, whose onError and onSuccess callbacks clear
 * the matching progress flag and send failures to handleError. Four observers are attached with
 * observeForever in init, so they stay attached until onCleared removes them. Pantry reloads run
 * on dispatcherMap.io through pantryFacade.updatePantryData.
 */
package com.melvero.flavormakers.features.pantry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.SyncConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IPantryRepository
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.switchMap
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.tools.ActivityAwareMediatorLiveData
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlinx.coroutines.launch

class PantryViewModel(
    private val pantryRepository: IPantryRepository,
    private val authenticationRepository: IAuthenticationRepository,
    private val pantryFacade: PantryFacade,
    private val dispatcherMap: DispatcherMap,
    private val navigation: PantryNavigation,
    private val syncStateFacade: SyncStateFacade,
    private val analyticsLogger: AnalyticsLogger,
    crashReport: CrashReport
) : SyncConnectionAwareViewModel(dispatcherMap, crashReport) {

    /**
     * Posts the size of selectableProducts on every emission, so three products give 3.
     * updatePantryData is passed as onActiveListener, which ties a reload to this LiveData
     * becoming active.
     */
    private val _spiceCount = ActivityAwareMediatorLiveData<Int>(onActiveListener = ::updatePantryData).apply {
        addSource(pantryFacade.selectableProducts) { productList -> postValue(productList.size) }
    }

    /**
     * Written by onCurrentCategoryItemsChanged, and forced back to false by editModeIsOn whenever
     * edit mode turns off.
     */
    private val _allItemsAreSelectedOnCurrentCategory = MutableLiveData(false)
    private val _categoryIsEmpty = MutableLiveData(false)

    /**
     * The map has a side effect: each false emission resets the category select-all flag, then
     * passes the value through unchanged.
     */
    val editModeIsOn: LiveData<Boolean> = pantryFacade.editModeIsOn
        .map { editModeIsOn -> if (editModeIsOn.not()) _allItemsAreSelectedOnCurrentCategory.value = false; editModeIsOn }

    val userIsLoggedIn: LiveData<Boolean> = authenticationRepository.observeUserLoggedState()

    private val _actionCheckAllItems = SingleLiveEvent<Any>()
    private val _actionUncheckAllItems = SingleLiveEvent<Any>()

    private val _deleteIsInProgress = MutableLiveData(false)
    private val _refreshIsInProgress = MutableLiveData(false)

    /**
     * True while either a sync of all items or a refresh is running. For example, if no sync is
     * running but a refresh is, it emits true.
     */
    val syncProgressIsVisible = syncStateFacade.syncAllItemsIsInProgress.switchMap { syncAllItemsIsInProgress ->
        _refreshIsInProgress.map { it || syncAllItemsIsInProgress }
    }

    /**
     * These are kept as fields so that onCleared can remove the same instances that init
     * registered.
     */
    private val noInternetErrorObserver = Observer<Any> { pantryFacade.onInternetError() }
    private val errorObserver = Observer<Any> { pantryFacade.onItemDeletionError() }
    private val syncPantryObserver = Observer<Any> { updatePantryData() }
    private val onUserLogoutObserver = Observer<Any> { updatePantryData() }

    val spiceCount: LiveData<Int> = _spiceCount
    val allItemsAreSelectedOnCurrentCategory: LiveData<Boolean> = _allItemsAreSelectedOnCurrentCategory
    val categoryIsEmpty: LiveData<Boolean> = _categoryIsEmpty

    val actionCheckAllItems: LiveData<Any> = _actionCheckAllItems
    val actionUncheckAllItems: LiveData<Any> = _actionUncheckAllItems
    val deleteIsInProgress: LiveData<Boolean> = _deleteIsInProgress

    val selectedItemsCounter: LiveData<Int>
        get() = pantryFacade.selectedItemsCounter

    init {
        actionOnNoInternetError.observeForever(noInternetErrorObserver)
        actionOnError.observeForever(errorObserver)
        syncStateFacade.actionAllItemsSynced.observeForever(syncPantryObserver)
        syncStateFacade.actionOnUserLogout.observeForever(onUserLogoutObserver)
    }

    /**
     * Compares the total product count with the selected count. If both values are null, this also
     * yields true.
     */
    val allItemsAreSelected: Boolean
        get() = spiceCount.value == selectedItemsCounter.value

    /**
     * Also posts categoryIsEmpty. A null or empty list posts true and returns false; a list with
     * one selected and one unselected product returns false.
     */
    fun allItemsAreSelected(productList: List<PantryFacade.SelectableProduct>?): Boolean {
        return if (productList.isNullOrEmpty()) {
            _categoryIsEmpty.postValue(true)
            false
        } else {
            _categoryIsEmpty.postValue(false)
            productList.all { it.selected }
        }
    }

    /**
     * Ends edit mode in the facade and detaches the four forever-observers, so they no longer call
     * into this cleared view model.
     */
    override fun onCleared() {
        pantryFacade.onEditModeTurnedOff()
        actionOnNoInternetError.removeObserver(noInternetErrorObserver)
        actionOnError.removeObserver(errorObserver)
        syncStateFacade.actionAllItemsSynced.removeObserver(syncPantryObserver)
        syncStateFacade.actionOnUserLogout.removeObserver(onUserLogoutObserver)
    }

    fun isEditModeOn(): Boolean = pantryFacade.isEditModeOn()

    /**
     * Only NO_INTERNET is reported as an internet error; every other cause goes to the generic
     * error handler.
     */
    fun handleError(cause: Cause) {
        if (cause == Cause.NO_INTERNET) pantryFacade.onInternetError()
        else pantryFacade.onGenericError()
    }

    fun onAddNewItemButtonClicked() = navigation.navigateToAddNewItem()

    fun onCloseEditModeButtonClicked() = pantryFacade.onEditModeTurnedOff()

    /**
     * A null category checks every product; otherwise only the products whose aliasCategoryName
     * matches are checked. A category with no matching products gives false and marks the category
     * as empty.
     */
    fun onCurrentCategoryItemsChanged(category: ProductCategory?) {
        _allItemsAreSelectedOnCurrentCategory.value =
            category?.let {
                allItemsAreSelected(pantryFacade.selectableProducts.value?.filter {
                    it.product.aliasCategoryName == category
                })
            } ?: allItemsAreSelected(pantryFacade.selectableProducts.value)
    }

    fun onEditModeButtonClicked() = pantryFacade.onEditModeTurnedOn()

    /**
     * The analytics event is logged before the request starts, whatever its outcome.
     */
    fun onRemoveSelectedButtonClicked() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.REMOVE_FROM_RACK)
        // The delete flag is cleared in both onError and onSuccess, so the progress indicator
        // can't get stuck on.
        _deleteIsInProgress.postValue(true)

        syncStateFacade.makeRequest(
            request = pantryFacade::removeSelectedItems,
            onError = { cause ->
                _deleteIsInProgress.postValue(false)
                handleError(cause)
            },
            onSuccess = {
                _deleteIsInProgress.postValue(false)
            }
        )
    }

    fun onScanButtonClicked() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.SCAN_OPEN)
        navigation.navigateToFlavorScan()
    }

    /**
     * True fires the check-all event and false fires uncheck-all; observers of those events do the
     * actual selecting.
     */
    fun onSelectAllButtonClicked(itemsAreMarkedAsSelected: Boolean) {
        if (itemsAreMarkedAsSelected) _actionCheckAllItems.call()
        else _actionUncheckAllItems.call()
    }

    /**
     * Pantry data is reloaded on both success and error, so the list reflects whatever the sync
     * managed to do. The analytics event is logged only on success.
     */
    fun onSwipeToRefresh() {
        _refreshIsInProgress.postValue(true)

        syncStateFacade.makeRequest(
            showProgress = true,
            request = pantryRepository::syncAll,
            onError = { cause ->
                pantryFacade.updatePantryData()
                _refreshIsInProgress.postValue(false)
                handleError(cause)
            },
            onSuccess = {
                pantryFacade.updatePantryData()
                _refreshIsInProgress.postValue(false)
                analyticsLogger.logEvent(AnalyticsLogger.Event.PULL_TO_REFRESH_PANTRY)
            }
        )
    }

    /**
     * Runs on the io dispatcher and does nothing when the user is logged out or pantryIsSynced is
     * already true. A successful sync marks the pantry as synced, so later calls are no-ops until
     * that flag is false again. Unlike swipe-to-refresh, the error path does not reload data.
     */
    fun onSyncPantry() = viewModelScope.launch(dispatcherMap.io) {
        val isUserLoggedIn = authenticationRepository.userIsLoggedIn()

        if (isUserLoggedIn && syncStateFacade.pantryIsSynced.not()) {
            _refreshIsInProgress.postValue(true)

            syncStateFacade.makeRequest(
                showProgress = true,
                request = pantryRepository::syncAll,
                onError = { cause ->
                    _refreshIsInProgress.postValue(false)
                    handleError(cause)
                },
                onSuccess = {
                    pantryFacade.updatePantryData()
                    _refreshIsInProgress.postValue(false)
                    syncStateFacade.onPantrySynced()
                }
            )
        }
    }

    /**
     * Clears the refresh flag at once, then reloads on io. This is reached from the sync and
     * logout observers and from spiceCount's activation.
     */
    fun updatePantryData() {
        _refreshIsInProgress.postValue(false)

        viewModelScope.launch(dispatcherMap.io) {
            pantryFacade.updatePantryData()
        }
    }
}
