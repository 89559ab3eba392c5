/*
 * Lets the user edit an existing custom pantry item. The given product pre-fills the inputs
 * inherited from CustomItemViewModel, and button taps become one-shot events or back navigation.
 * Done sends the edit through SyncStateFacade. On success it logs analytics, refreshes pantry data
 * and pops the screen on the UI dispatcher. On failure it posts a network or generic error event
 * and hides the progress indicator.
 */
package com.melvero.flavormakers.features.customitem.edit

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.repository.IPantryRepository
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.customitem.CustomItemCategoryFacade
import com.melvero.flavormakers.features.customitem.CustomItemNavigation
import com.melvero.flavormakers.features.customitem.CustomItemViewModel
import com.melvero.flavormakers.features.pantry.PantryFacade
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlinx.coroutines.withContext

class EditCustomItemViewModel(
    product: Product,
    private val pantryRepository: IPantryRepository,
    private val navigation: CustomItemNavigation,
    private val dispatcherMap: DispatcherMap,
    private val pantryFacade: PantryFacade,
    private val syncStateFacade: SyncStateFacade,
    private val analyticsLogger: AnalyticsLogger,
    customItemCategoryFacade: CustomItemCategoryFacade
) : CustomItemViewModel(customItemCategoryFacade) {

    val product: Product = product

    private val _actionOnCancelButtonClicked = SingleLiveEvent<Any>()
    val actionOnCancelButtonClicked: LiveData<Any>
        get() = _actionOnCancelButtonClicked

    private val _actionOnCustomItemImageClicked = SingleLiveEvent<Any>()
    val actionOnCustomItemImageClicked: LiveData<Any>
        get() = _actionOnCustomItemImageClicked

    /**
     * Starts visible and is hidden once the user picks a new image.
     */
    private val _editPhotoLabelIsVisible = MutableLiveData<Boolean>(true)

    override val editPhotoLabelIsVisible: LiveData<Boolean>
        get() = _editPhotoLabelIsVisible

    private val _actionOnGenericError = SingleLiveEvent<Any>()
    val actionOnGenericError: LiveData<Any>
        get() = _actionOnGenericError

    private val _actionOnNetworkError = SingleLiveEvent<Any>()
    val actionOnNetworkError: LiveData<Any>
        get() = _actionOnNetworkError

    init {
        // postValue delivers asynchronously, so these inputs are not readable through value until
        // the main thread has run the posts.
        titleInput.postValue(product.title)
        noteInput.postValue(product.description)
        // A remote URL is preferred over the local path when both exist.
        setCustomItemImage(product.imageUrl ?: product.imageLocalPath)
        // The saved category is passed to toggleSelection only when the product has one.
        product.aliasCategoryName?.let(customItemCategoryFacade::toggleSelection)
    }

    override fun onCancelButtonClicked() {
        _actionOnCancelButtonClicked.call()
        // The event is fired before navigating, so observers see it even though the screen is
        // leaving.
        navigation.popBackStack()
    }

    override fun onCustomItemImageClicked() {
        _actionOnCustomItemImageClicked.call()
    }

    override fun onCustomItemImageChanged(newImageUri: String?) {
        super.onCustomItemImageChanged(newImageUri)

        _editPhotoLabelIsVisible.postValue(false)
    }

    /**
     * Title and category are required; if either value is null, the method returns before any
     * request is made.
     */
    override fun onDoneButtonClicked() {
        doneProgressIsVisible.postValue(true)

        val title = titleInput.value ?: return
        val description = noteInput.value
        val category = customItemCategoryFacade.selectedCategory.value ?: return
        // Only a new local image is sent as a path; an existing remote URL is left out
        val image = customItemImage.value?.takeUnless { it.isUrl() }

        // The request lambda receives the callback as it, onError handles failures, and the
        // trailing lambda runs on success.
        syncStateFacade.makeRequest(
            request = {
                pantryRepository.editCustomItem(
                    id = product.id,
                    title = title,
                    description = description,
                    imagePath = image,
                    imageUrl = product.imageUrl,
                    category = category,
                    callback = it
                )
            },
            onError = { cause ->
                if (cause == Cause.NO_INTERNET) {
                    _actionOnNetworkError.postCall()
                } else {
                    _actionOnGenericError.postCall()
                }
                doneProgressIsVisible.postValue(false)
            }
        ) {
            analyticsLogger.logEvent(AnalyticsLogger.Event.EDIT_CUSTOM_TO_RACK)
            pantryFacade.updatePantryData()
            // Navigation and the edited notice are switched to the UI dispatcher because the
            // success block may run elsewhere.
            withContext(dispatcherMap.ui) {
                navigation.popBackStack()
                pantryFacade.onCustomItemEdited()
            }
        }
    }
}

/**
 * Uses the platform's WEB_URL pattern with matches, so the whole string must be a web URL, not
 * just contain one.
 */
fun String.isUrl(): Boolean {
    return Patterns.WEB_URL.matcher(this).matches()
}
