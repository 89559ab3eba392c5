/*
 * Backs one search result row. It exposes the product's image and title, whether the product is in
 * the pantry, and whether a spinner should show. A tap on the pantry button toggles membership
 * inside syncStateFacade.makeRequest, logs an analytics event and posts the new status. Failures
 * are sent to productSearchFacade according to their cause. The initial pantry status comes from
 * postProductPantryStatus, which also serves as the loader of the pantry LiveData, and a tap on
 * the row is passed to the navigation callback.
 */
package com.melvero.flavormakers.features.productsearch.searchresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.repository.IPantryRepository
import com.melvero.flavormakers.domain.repository.IProductRepository
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.productsearch.ProductSearchFacade
import com.melvero.flavormakers.tools.ActivityAwareLiveData
import kotlinx.coroutines.launch

class SearchResultViewModel(
    val product: Product,
    private val productRepository: IProductRepository,
    private val pantryRepository: IPantryRepository,
    private val dispatcherMap: DispatcherMap,
    private val analyticsLogger: AnalyticsLogger,
    private val navigation: SearchResultNavigation,
    private val productSearchFacade: ProductSearchFacade,
    private val syncStateFacade: SyncStateFacade
) : ViewModel() {

    /**
     * Built with postProductPantryStatus as its loader, and the toggle request also posts here.
     */
    private val _productIsInPantry: ActivityAwareLiveData<Boolean> =
        ActivityAwareLiveData(::postProductPantryStatus)
    val productIsInPantry: LiveData<Boolean> = _productIsInPantry

    /**
     * Starts false, so no spinner shows until a toggle begins.
     */
    private val _progressIsVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val progressIsVisible: LiveData<Boolean> = _progressIsVisible

    /**
     * A null image url or title becomes an empty string, so bindings never receive null.
     */
    val imageUrl: String
        get() = product.imageUrl ?: ""

    val name: String
        get() = product.title ?: ""

    fun onPantryActionButtonClicked() {
        // The spinner is hidden only by the onError and onSuccess callbacks.
        _progressIsVisible.postValue(true)

        // The request re-reads the status after toggling instead of inverting the old value, so
        // the posted value matches the repository. A product that was absent becomes true and logs
        // ADD_TO_RACK. onComplete runs only after that value is posted.
        syncStateFacade.makeRequest(
            request = { onComplete ->
                pantryRepository.togglePantryStatusFor(product)
                val isInPantry = pantryRepository.isProductInPantry(product = product)

                if (isInPantry) {
                    analyticsLogger.logEvent(AnalyticsLogger.Event.ADD_TO_RACK)
                } else {
                    analyticsLogger.logEvent(AnalyticsLogger.Event.REMOVE_FROM_RACK)
                }

                _productIsInPantry.postValue(isInPantry)
                onComplete()
            },
            onError = { cause ->
                _progressIsVisible.postValue(false)
                when (cause) {
                    // Only NO_INTERNET gets its own handler; every other cause goes to
                    // onRemoveFromPantryError.
                    Cause.NO_INTERNET -> productSearchFacade.onNoInternetError()
                    else -> productSearchFacade.onRemoveFromPantryError()
                }
            },
            onSuccess = {
                _progressIsVisible.postValue(false)
            }

        )
    }

    // region section - onClick
    fun onSearchResultClicked() {
        // Hands over the whole product, not only its id.
        navigation.navigateToProductDetails(product)
    }
    // endregion section - onClick

    // region section - livedata posts
    fun postProductPantryStatus() {
        // Runs on the io dispatcher inside viewModelScope, so clearing the view model cancels the
        // lookup. postValue is used because the result arrives off the main thread.
        viewModelScope.launch(context = dispatcherMap.io) {
            val isInPantry = productRepository.isInPantry(product.id)
            _productIsInPantry.postValue(isInPantry)
        }
    }
    // endregion section - livedata posts
}
