/*
 * Backs a preview screen for a scanned product. It shows the product's text and image and lets the
 * user add or remove it from the pantry and the personal shopping list. Pantry toggles go through
 * the base class's performRequestSafely. Shopping list toggles run on the io dispatcher and sync
 * through SyncStateFacade. Several LiveData chains are derived from the observed personal list and
 * the shopping list progress flag, so the button shows a settled state only after a request
 * finishes.
 */
package com.melvero.flavormakers.flavorscan.resultpreview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.SyncConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.domain.repository.IPantryRepository
import com.melvero.flavormakers.domain.repository.IProductRepository
import com.melvero.flavormakers.domain.repository.IShoppingListRepository
import com.melvero.flavormakers.domain.usecases.CheckShowRateAppFlowAddProductSecondTimePantryUseCase
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.switchMap
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.navigation.FlavorScanNavigation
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
    private val navigation: FlavorScanNavigation,
    private val checkShowRateAppFlowAddProductSecondTimePantryUseCase: CheckShowRateAppFlowAddProductSecondTimePantryUseCase,
    crashReport: CrashReport,
) : SyncConnectionAwareViewModel(dispatcherMap, crashReport) {

    /**
     * Built with postProductPantryStatus as its callback, which reads the pantry status on the io
     * dispatcher and posts it.
     */
    private val _productIsInPantry = ActivityAwareLiveData<Boolean>(::postProductPantryStatus)
    private val personalShoppingList = shoppingListRepository.observePersonalList()
    /**
     * Null when the list is null or holds no item matching the one createItemFor builds for this
     * product.
     */
    private val shoppingListItem = personalShoppingList.map { list ->
        list?.find(shoppingListRepository.createItemFor(product))
    }
    /**
     * True only when the shopping list progress flag is false and a matching item exists. While a
     * request runs it reads false, even for a product already on the list.
     */
    private val productIsInShoppingList = shoppingListItem.switchMap { item ->
        _shoppingListProgressIsVisible.map { it == false && item != null }
    }
    private val _imageLoadingStateIsVisible = MutableLiveData(true)
    private val _pantryProgressIsVisible = MutableLiveData(false)
    private val _shoppingListProgressIsVisible = MutableLiveData(false)

    /**
     * Mirror the latest values of the two mediator sources, so each source callback can read the
     * other's last value.
     */
    private var shoppingListProgressStatus = false
    private var shoppingListStatus = false

    // Holds back shopping list status updates while a shopping list request is in progress
    private val _toggleShoppingListButtonStatus = MediatorLiveData<Boolean>().apply {
        addSource(productIsInShoppingList) { status ->
            shoppingListStatus = status
            // While progress is visible, new statuses are only stored. This keeps the button from
            // flickering during a request.
            if (!shoppingListProgressStatus) {
                postValue(status)
            }
        }
        addSource(_shoppingListProgressIsVisible) { visible ->
            shoppingListProgressStatus = visible
            // When progress hides, the last stored status is posted. For example, adding an item
            // stores false while progress shows, then posts the settled status once progress goes
            // false.
            if (!visible) {
                postValue(shoppingListStatus)
            }
        }
    }
    /**
     * Cleared by a View More tap and set again only by onNavigationEnabled, so repeated taps open
     * product details once.
     */
    private var navigationIsEnabled = true

    val title: String?
        get() = product.title

    val description: String?
        get() = product.description

    val previewImageUrl: String?
        get() = product.imageUrl

    val productIsInPantry: LiveData<Boolean>
        get() = _productIsInPantry

    val imageLoadingStateIsVisible: LiveData<Boolean>
        get() = _imageLoadingStateIsVisible

    val pantryProgressIsVisible: LiveData<Boolean>
        get() = _pantryProgressIsVisible

    val shoppingListProgressIsVisible: LiveData<Boolean>
        get() = _shoppingListProgressIsVisible

    val toggleShoppingListButtonStatus: LiveData<Boolean>
        get() = _toggleShoppingListButtonStatus

    /**
     * Expose the base class's error events unchanged.
     */
    val actionOnNetworkError: LiveData<Any>
        get() = actionOnNoInternetError

    val actionOnGenericError: LiveData<Any>
        get() = actionOnError

    override fun onCleared() {
        analyticsLogger.logEvent(Event.IMAGE_SEARCH_CLOSE_RESULT)
    }

    /**
     * Only resets the pantry spinner; the shopping list spinner is reset in its own request
     * callbacks.
     */
    override fun onError() {
        _pantryProgressIsVisible.postValue(false)
    }

    fun onNavigationEnabled() {
        navigationIsEnabled = true
    }

    fun onProductImageLoaded() {
        _imageLoadingStateIsVisible.postValue(false)
    }

    fun onTogglePantryStatusButtonClicked() {
        // Written by block and read in onSuccess, so onSuccess must run after the
        // background step to see the new state.
        var productInPantry = false
        // Set with value rather than postValue, so this handler must be called on the main thread.
        _pantryProgressIsVisible.value = true

        performRequestSafely(
            true,
            onSuccess = {
                if (productInPantry) {
                    analyticsLogger.logEvent(Event.ADD_TO_RACK)
                } else {
                    analyticsLogger.logEvent(Event.REMOVE_FROM_RACK)
                }
                _pantryProgressIsVisible.value = false
                _productIsInPantry.value = productInPantry
                if (checkShowRateAppFlowAddProductSecondTimePantryUseCase.execute()) {
                    analyticsLogger.logEvent(Event.RATE_APP_SECOND_PRODUCT_PANTRY)
                    navigation.navigateToAppReviewFlow()
                }
            },
            block = {
                pantryRepository.togglePantryStatusFor(product)
                productInPantry = pantryRepository.isProductInPantry(product)
            },
        )
    }

    /**
     * Runs on the io dispatcher, which is why the helper it calls uses postValue throughout.
     */
    fun onToggleShoppingListStatusButtonClicked() = viewModelScope.launch(dispatcherMap.io) {
        val shoppingList = personalShoppingList.value
        if (shoppingList != null) {
            toggleShoppingListStatusOn(shoppingList)
        } else {
            // If the personal list has not been observed yet, a new one is created and the item is
            // toggled on it.
            val personalList = shoppingListRepository.createPersonalShoppingList()
            toggleShoppingListStatusOn(personalList)
        }
    }

    fun onViewMoreButtonClicked() {
        if (navigationIsEnabled) {
            navigationIsEnabled = false
            navigation.navigateToProductDetails(product)
        }
    }

    private fun postProductPantryStatus() {
        viewModelScope.launch(dispatcherMap.io) {
            val productInPantry = productRepository.isInPantry(product.id)
            _productIsInPantry.postValue(productInPantry)
        }
    }

    private suspend fun toggleShoppingListStatusOn(shoppingList: ShoppingList) {
        // The progress flag drives both the spinner and the mediator that holds back button
        // updates.
        _shoppingListProgressIsVisible.postValue(true)
        // An existing item means removal. The remote delete runs first, and on failure the item is
        // added back locally so the list stays consistent.
        shoppingListItem.value?.also { item ->
            syncStateFacade.makeRequest(request = { action ->
                shoppingListRepository.deleteRemoteListItem(shoppingList, item, action)
            }, onError = {
                _shoppingListProgressIsVisible.postValue(false)
                shoppingListRepository.addItemTo(shoppingList, item)
            }, onSuccess = {
                analyticsLogger.logEvent(Event.REMOVE_ITEM_FROM_SHOPPING_LIST)
                _shoppingListProgressIsVisible.postValue(false)
            })
        } ?: run {
            // Adding logs its event before the request, while removal logs only on success.
            analyticsLogger.logEvent(Event.ADD_ITEM_TO_SHOPPING_LIST)
            val item = shoppingListRepository.createItemFor(product)
            // The item is added locally before syncAll, so it appears at once. A failed sync only
            // hides the spinner and leaves the local item in place.
            shoppingListRepository.addItemTo(shoppingList, item)
            syncStateFacade.makeRequest(cancelOnUserLogout = true, request = { action ->
                shoppingListRepository.syncAll(action)
            }, onError = {
                _shoppingListProgressIsVisible.postValue(false)
            }, onSuccess = {
                _shoppingListProgressIsVisible.postValue(false)
            })
        }
    }
}
