/*
 * Backs a preview screen for a scanned product, where the user can toggle that product in the
 * pantry and in the personal shopping list. Pantry membership comes from a repository query posted
 * into an activity-aware LiveData and is updated by the toggle callback. Shopping-list membership
 * is derived from the observed personal list and forced to false while a request runs. A
 * MediatorLiveData feeds both streams to ShoppingListStatusObserver instances, which store the
 * latest values in public fields and publish the button state only when no request is in flight.
 */
package com.melvero.flavormakers.features.flavorscan.resultpreview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.ADD_ITEM_TO_SHOPPING_LIST
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.ADD_TO_RACK
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.IMAGE_SEARCH_CLOSE_RESULT
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.REMOVE_FROM_RACK
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.REMOVE_ITEM_FROM_SHOPPING_LIST
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.SyncConnectionAwareViewModel
import com.melvero.flavormakers.domain.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.domain.repository.IPantryRepository
import com.melvero.flavormakers.domain.repository.IProductRepository
import com.melvero.flavormakers.domain.repository.IShoppingListRepository
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.tools.ActivityAwareLiveData
import kotlinx.coroutines.launch

class FlavorScanResultPreviewViewModel(
    private val product: Product,
    private val productRepository: IProductRepository,
    private val pantryRepository: IPantryRepository,
    private val shoppingListRepository: IShoppingListRepository,
    private val syncStateFacade: SyncStateFacade,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherMap: DispatcherMap,
    private val navigation: ResultPreviewNavigation,
    crashReport: CrashReport
) : SyncConnectionAwareViewModel(dispatcherMap, crashReport) {
    private val _imageLoadingStateIsVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    private val _pantryProgressIsVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    private val _shoppingListProgressIsVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The supplied lambda queries pantry membership on the io dispatcher and posts the answer into
     * this same LiveData.
     */
    private val _productIsInPantry: ActivityAwareLiveData<Boolean> = ActivityAwareLiveData({
        viewModelScope.launch(dispatcherMap.io) {
            _productIsInPantry.postValue(productRepository.isInPantry(product.id))
        }
    })

    private val personalShoppingList = shoppingListRepository.observePersonalList()
    /**
     * The result is null when the product's item is not in the list, and that null is what makes
     * toggleShoppingListStatusOn choose adding over removing.
     */
    private val shoppingListItem = personalShoppingList.map {
        it.find(shoppingListRepository.createItemFor(product))
    }
    /**
     * Each list change re-subscribes to the progress flag, so membership reads false during a
     * request even when the item exists; for example, item present and progress true gives false.
     */
    private val productIsInShoppingList = shoppingListItem.switchMap {
        _shoppingListProgressIsVisible.map { progressIsVisible ->
            !progressIsVisible && it != null
        }
    }

    /**
     * Source type 0 carries membership and type 1 carries the progress flag; the observers cache
     * both in the fields below before posting.
     */
    private val _toggleShoppingListButtonStatus = MediatorLiveData<Boolean>().apply {
        addSource(productIsInShoppingList, ShoppingListStatusObserver(0, this, this@FlavorScanResultPreviewViewModel))
        addSource(_shoppingListProgressIsVisible, ShoppingListStatusObserver(1, this, this@FlavorScanResultPreviewViewModel))
    }

    var navigationIsEnabled = true

    /**
     * Written only by ShoppingListStatusObserver so that each source can see the other's last
     * value.
     */
    var shoppingListStatus: Boolean = false
    var shoppingListProgressStatus: Boolean = false

    override fun onCleared() = analyticsLogger.logEvent(IMAGE_SEARCH_CLOSE_RESULT)

    /**
     * Only the pantry spinner is reset here; shopping-list requests clear their own flag in their
     * error blocks.
     */
    override fun onError() {
        _pantryProgressIsVisible.postValue(false)
    }

    /**
     * An existing item is deleted remotely and added back locally if that fails; a missing item is
     * added locally first and then synced with syncAll.
     */
    private suspend fun toggleShoppingListStatusOn(shoppingList: ShoppingList) {
        _shoppingListProgressIsVisible.postValue(true)
        // This reads the cached value, so if the list has not emitted yet it is null and the add
        // branch runs.
        val item = shoppingListItem.value
        if (item != null) {
            syncStateFacade.makeRequest(
                remote = { callback -> shoppingListRepository.deleteRemoteListItem(shoppingList, item, callback) },
                errorBlock = {
                    _shoppingListProgressIsVisible.postValue(false)
                    shoppingListRepository.addItemTo(shoppingList, item)
                },
                block = {
                    analyticsLogger.logEvent(REMOVE_ITEM_FROM_SHOPPING_LIST)
                    _shoppingListProgressIsVisible.postValue(false)
                }
            )
        } else {
            analyticsLogger.logEvent(ADD_ITEM_TO_SHOPPING_LIST)

            val shoppingListItem = shoppingListRepository.createItemFor(product)
            shoppingListRepository.addItemTo(shoppingList, shoppingListItem)
            syncStateFacade.makeRequest(
                sync = true,
                remote = shoppingListRepository::syncAll,
                errorBlock = { _shoppingListProgressIsVisible.postValue(false) },
                block = { _shoppingListProgressIsVisible.postValue(false) }
            )
        }
    }

    suspend fun onTogglePantryStatusButtonClicked() {
        _pantryProgressIsVisible.postValue(true)
        // The callback gets the new status, logs the matching event, stores it and hides the
        // spinner.
        pantryRepository.togglePantryStatusFor(product) { isInPantry ->
            when (isInPantry) {
                true -> analyticsLogger.logEvent(ADD_TO_RACK)
                else -> analyticsLogger.logEvent(REMOVE_FROM_RACK)
            }

            _productIsInPantry.postValue(isInPantry)
            _pantryProgressIsVisible.postValue(false)
        }
    }

    suspend fun onToggleShoppingListStatusButtonClicked() {
        // When no personal list has been observed yet, one is created and the toggle runs on it.
        personalShoppingList.value?.let { toggleShoppingListStatusOn(it) } ?: run {
            val list = shoppingListRepository.createPersonalShoppingList()
            toggleShoppingListStatusOn(list)
        }
    }
}
