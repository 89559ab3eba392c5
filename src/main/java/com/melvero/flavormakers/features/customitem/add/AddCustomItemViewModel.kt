/*
 * Runs the screen for adding a custom pantry item: the view relays clicks here and watches the
 * one-shot LiveData events the class sends back. On done, it reads the inputs held by the parent
 * CustomItemViewModel, sends the save through SyncStateFacade, and on success refreshes pantry
 * data, tells product search and pops back on the UI dispatcher. On failure it hides the progress
 * indicator and raises a generic error event.
 */
package com.melvero.flavormakers.features.customitem.add

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.domain.repository.IPantryRepository
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.customitem.CustomItemCategoryFacade
import com.melvero.flavormakers.features.customitem.CustomItemNavigation
import com.melvero.flavormakers.features.customitem.CustomItemViewModel
import com.melvero.flavormakers.features.pantry.PantryFacade
import com.melvero.flavormakers.features.productsearch.ProductSearchFacade
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlinx.coroutines.withContext

class AddCustomItemViewModel(
    val pantryRepository: IPantryRepository,
    customItemCategoryFacade: CustomItemCategoryFacade,
    val productSearchFacade: ProductSearchFacade,
    val syncStateFacade: SyncStateFacade,
    val pantryFacade: PantryFacade,

    val navigation: CustomItemNavigation,
    val dispatcherMap: DispatcherMap,
    val analyticsLogger: AnalyticsLogger
) : CustomItemViewModel(customItemCategoryFacade) {

    private val _actionOnCancelButtonClicked: SingleLiveEvent<Any> = SingleLiveEvent()
    val actionOnCancelButtonClicked: LiveData<Any> = _actionOnCancelButtonClicked

    private val _actionOnCustomItemImageClicked: SingleLiveEvent<Any> = SingleLiveEvent()
    val actionOnCustomItemImageClicked: LiveData<Any> = _actionOnCustomItemImageClicked

    private val onGenericErrorEvent = SingleLiveEvent<Any>()
    val onGenericError: LiveData<Any> = onGenericErrorEvent

    /**
     * Cancelling notifies observers and then pops the back stack here, without saving anything.
     */
    override fun onCancelButtonClicked() {
        _actionOnCancelButtonClicked.call()
        navigation.popBackStack()
    }

    override fun onCustomItemImageClicked() {
        _actionOnCustomItemImageClicked.call()
    }

    /**
     * Title and category are required, so if either is null the method returns before any request
     * is made. Description and image path may be null and are passed on as they are. The request
     * lambda hands its callback `it` to addCustomItem as onSuccess, so the repository decides when
     * the success branch runs.
     */
    override fun onDoneButtonClicked() {
        // we show loading while waiting for save
        doneProgressIsVisible.postValue(true)

        // extract data from LiveData values
        val title = titleInput.value ?: return
        val description: String? = noteInput.value
        val category: ProductCategory = customItemCategoryFacade.selectedCategory.value ?: return
        val imagePath: String? = customItemImage.value

        // make call
        syncStateFacade.makeRequest(
            request = {
                pantryRepository.addCustomItem(
                    title,
                    description,
                    imagePath,
                    category = category, onSuccess = it
                )
            },
            onError = {
                onGenericErrorEvent.postCall()
                doneProgressIsVisible.postValue(false)
            },
            onSuccess = {
                analyticsLogger.logEvent(AnalyticsLogger.Event.ADD_CUSTOM_TO_RACK)
                pantryFacade.updatePantryData()

                // all updates made. Close out process
                withContext(dispatcherMap.ui) {
                    // Runs after the pantry refresh call returns, switched to dispatcherMap.ui so
                    // the search update and the navigation happen on that dispatcher.
                    doneProgressIsVisible.postValue(false)
                    productSearchFacade.onCustomItemAdded()
                    navigation.popBackStack()
                }
            }
        )
    }

    /**
     * The photo prompt shows only when no usable image path is set: null or "  " gives true, and a
     * non-blank path gives false.
     */
    override val insertPhotoIsVisible: LiveData<Boolean> = customItemImage.map { image: String? -> image.isNullOrBlank() }
}
