/*
 * Drives the product search screen. Text in searchInput is debounced and split into words, and it
 * is then sent to the repository, with the matches landing in searchResults. Each request toggles
 * progressIsVisible, and a failure fires a one-shot error event. Clicking a popular product writes
 * its name into searchInput, so it runs the same search path, and then fires a cursor event. The
 * custom-item, no-internet and pantry-error events are not owned here but are read from the shared
 * facade.
 */
package com.melvero.flavormakers.features.productsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.repository.IProductRepository
import com.melvero.flavormakers.extensions.debounce
import com.melvero.flavormakers.extensions.default
import com.melvero.flavormakers.extensions.splitIntoTrimmedWords
import com.melvero.flavormakers.tools.SingleLiveEvent

class ProductSearchViewModel(
    private val productRepository: IProductRepository,
    private val analyticsLogger: AnalyticsLogger,
    private val navigation: ProductSearchNavigation,
    private val productSearchFacade: ProductSearchFacade,
    dispatcherMap: DispatcherMap,
    crashReport: CrashReport
) : ConnectionAwareViewModel(dispatcherMap, crashReport) {

    /**
     * These getters read through to the facade on every access, so events posted by any other
     * holder of the same facade reach this screen as well.
     */
    val actionOnCustomItemAdded: LiveData<Any>
        get() = productSearchFacade.actionOnCustomItemAdded
    val actionOnNoInternetError: LiveData<Any>
        get() = productSearchFacade.actionOnNoInternetError
    val actionOnRemoveFromPantryError: LiveData<Any>
        get() = productSearchFacade.actionOnRemoveFromPantryError

    /**
     * Written by the view and by onPopularProductClicked, and every change feeds the debounced
     * search source below.
     */
    val searchInput = MutableLiveData<String>(null)

    // Searches only after the input has been stable for one second
    private val _searchResults = MediatorLiveData<List<Product>>().default(null).apply {
        addSource(searchInput.debounce(1000L, viewModelScope)) { input ->
            if (input.isNullOrEmpty()) {
                postValue(null)
            } else {
                onNonNullInput(input.splitIntoTrimmedWords())
            }
        }
    }
    val searchResults: LiveData<List<Product>>
        get() = _searchResults

    private val _actionUpdateCursorPosition = SingleLiveEvent<Any>()
    val actionUpdateCursorPosition: LiveData<Any>
        get() = _actionUpdateCursorPosition

    private val _actionOnSearchError = SingleLiveEvent<Any>()
    val actionOnSearchError: LiveData<Any>
        get() = _actionOnSearchError

    private val _progressIsVisible = MutableLiveData(false)
    val progressIsVisible: MutableLiveData<Boolean>
        get() = _progressIsVisible

    /**
     * Progress is shown before the request and hidden again in both the success and the error
     * callbacks.
     */
    fun onNonNullInput(inputWords: List<String>) {
        progressIsVisible.value = true
        performRequestSafely(
            onSuccess = {
                progressIsVisible.value = false
                analyticsLogger.logEvent(AnalyticsLogger.Event.ADD_TO_RACK_SEARCH_TERM)
            },
            onError = {
                _actionOnSearchError.call()
                progressIsVisible.value = false
            }
        ) {
            val products = productRepository.getAllByTitles(inputWords)
            // Uses postValue rather than value, so the list is still delivered if the request
            // block runs off the main thread.
            _searchResults.postValue(products)
        }
    }

    fun onAddCustomItemButtonClicked() {
        navigation.navigateToCustomItem()
    }

    fun onPopularProductClicked(name: String) {
        searchInput.value = name
        // Signals the view that the input text was replaced by code rather than typed.
        _actionUpdateCursorPosition.call()
    }
}
