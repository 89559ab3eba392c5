/*
 * Drives one product tile in a pantry category list, reading its title, image source and checked
 * state from the wrapped SelectableProduct. Taps depend on the shared PantryFacade's edit mode: in
 * edit mode a tap flips the product's selection through the facade, otherwise it opens a details
 * screen chosen by brand. A long press outside edit mode turns edit mode on, then selects.
 * One-shot events tell the view about selection toggles and image load results.
 */
package com.melvero.flavormakers.features.pantry.category

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.domain.enums.Brand
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IProductRepository
import com.melvero.flavormakers.extensions.caseSensitiveEqualsTo
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.switchMap
import com.melvero.flavormakers.features.pantry.PantryFacade
import com.melvero.flavormakers.features.pantry.PantryNavigation
import com.melvero.flavormakers.tools.SingleLiveEvent

class PantryItemViewModel(
    productRepository: IProductRepository,
    userAuthenticationRepository: IAuthenticationRepository,
    @VisibleForTesting
    val selectableProduct: PantryFacade.SelectableProduct,
    @VisibleForTesting
    val navigation: PantryNavigation,
    @VisibleForTesting
    val pantry: PantryFacade
) : ViewModel() {

    private val _actionToggleProductSelection = SingleLiveEvent<Any>()
    val actionToggleProductSelection: LiveData<Any>
        get() = _actionToggleProductSelection

    private val _actionOnImageLoaded = SingleLiveEvent<Product>()
    val actionOnImageLoaded: LiveData<Product>
        get() = _actionOnImageLoaded

    private val _actionOnImageFailed = SingleLiveEvent<Product>()
    val actionOnImageFailed: LiveData<Product>
        get() = _actionOnImageFailed

    /**
     * The tap handlers below read this value directly, and the sync indicator chain builds on it.
     */
    @VisibleForTesting
    val editModeIsOn: LiveData<Boolean> = pantry.editModeIsOn.map { it }

    // True only for a logged-in user, outside edit mode, when the product is not yet synced
    val isSynchronized: LiveData<Boolean> = productRepository
        .observeSyncStatusFor(selectableProduct.product)
        .switchMap { synced ->
            userAuthenticationRepository
                .observeUserLoggedState()
                .switchMap { isUserLogged ->
                    editModeIsOn.map { editMode ->
                        isUserLogged && !editMode && !synced
                    }
                }
        }

    val title: String
        get() = selectableProduct.product.title ?: ""

    /**
     * The local image path wins over the remote URL; when both are null the view gets an empty
     * string.
     */
    val imageUrl: String
        get() = selectableProduct.product.imageLocalPath ?: selectableProduct.product.imageUrl ?: ""

    val productIsChecked: Boolean get() = selectableProduct.selected

    fun onProductClicked() {
        // Only an exact true counts as edit mode, so a false or still-null value falls through to
        // navigation.
        if (editModeIsOn.value == true) {
            // Asks for the opposite of the current flag, e.g. selected = false marks the id as
            // selected, then fires the toggle event so the view refreshes.
            pantry.changeSelection(selectableProduct.product.id, !productIsChecked)
            _actionToggleProductSelection.call()
        } else {
            navigateToProductDetails()
        }
    }

    fun onProductLongClicked() {
        // Needs an exact false, so a null edit-mode value ignores the long press; edit mode is
        // switched on before the selection changes.
        if (editModeIsOn.value == false) {
            pantry.onEditModeTurnedOn()
            pantry.changeSelection(selectableProduct.product.id, !productIsChecked)
            _actionToggleProductSelection.call()
        }
    }

    fun navigateToProductDetails() {
        // Only a brand equal to Brand.CUSTOM's name opens the custom item screen; a null brand
        // goes to regular product details.
        if (selectableProduct.product.brand?.caseSensitiveEqualsTo(Brand.CUSTOM.name) == true) {
            navigation.navigateToCustomItemDetails(selectableProduct.product)
        } else {
            navigation.navigateToProductDetails(selectableProduct.product)
        }
    }

    fun onImageLoaded() {
        // The loaded event carries the product, while the failure handler fires its event through
        // call() with no product.
        _actionOnImageLoaded.postValue(selectableProduct.product)
    }

    fun onImageFailed() {
        _actionOnImageFailed.call()
    }
}
