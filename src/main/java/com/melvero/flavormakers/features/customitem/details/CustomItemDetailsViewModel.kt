/*
 * Backs the details sheet for an existing product. On creation it copies the product's title,
 * description, image and alias category into inputs inherited from CustomItemViewModel. Done stays
 * enabled and opens the edit flow, while Cancel only closes the sheet.
 */
package com.melvero.flavormakers.features.customitem.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.features.customitem.CustomItemCategoryFacade
import com.melvero.flavormakers.features.customitem.CustomItemNavigation
import com.melvero.flavormakers.features.customitem.CustomItemViewModel

class CustomItemDetailsViewModel(
    private val product: Product,
    private val navigation: CustomItemNavigation,
    customItemCategoryFacade: CustomItemCategoryFacade
) : CustomItemViewModel(customItemCategoryFacade) {

    override val isInDetailsMode = true

    init {
        titleInput.postValue(product.title)
        noteInput.postValue(product.description)
        // The remote URL wins, and the local path is used only when imageUrl is null.
        setCustomItemImage(product.imageUrl ?: product.imageLocalPath)
        product.aliasCategoryName?.let(customItemCategoryFacade::toggleSelection)
    }

    override val doneIsEnabled: LiveData<Boolean>
        get() = MutableLiveData(true)

    override fun onCancelButtonClicked() {
        navigation.popBackStack()
    }

    override fun onDoneButtonClicked() {
        // Pops the details sheet first, then opens editing for the same product.
        navigation.popBackStack()
        navigation.navigateToEditCustomItem(product)
    }

    override fun onCustomItemImageClicked() {
        // Nothing shall happen here as we're in the "details" mode.
    }
}
