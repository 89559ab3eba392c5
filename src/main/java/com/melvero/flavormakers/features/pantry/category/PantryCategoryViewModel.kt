/*
 * Filters the shared pantry product list down to one optional category and exposes derived counts
 * and flags for binding. Filtering happens in a LiveData map over PantryFacade.selectableProducts.
 * An observer registered for the view model's whole life keeps the count posted, and onCleared
 * removes it.
 */
package com.melvero.flavormakers.features.pantry.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.features.pantry.PantryFacade

class PantryCategoryViewModel(
    private val productCategory: ProductCategory?,
    private val pantryFacade: PantryFacade
) : ViewModel() {

    val productSelected = pantryFacade.productSelected

    // Without a category all products are shown
    val selectableProducts = pantryFacade.selectableProducts.map { items ->
        productCategory?.let { category ->
            items.filter {
                // For example, with five products of which two have a matching aliasCategoryName,
                // this page shows those two.
                it.product.aliasCategoryName == category
            }
        } ?: items
    }

    private val _spiceCount = MutableLiveData<Int>()
    val spiceCount: LiveData<Int> = _spiceCount

    private val _isAllItemsCategory = MutableLiveData(false)
    val isAllItemsCategory: LiveData<Boolean> = _isAllItemsCategory

    val emptyScreenIsVisible = selectableProducts.map { it.isEmpty() }

    /**
     * The two products from that example post a spiceCount of 2.
     */
    private val onSelectableProductsChanged = Observer<List<PantryFacade.SelectableProduct>> {
        _spiceCount.postValue(it.size)
    }

    init {
        // observeForever keeps the count updated even when no view is observing; it is paired with
        // removal in onCleared.
        selectableProducts.observeForever(onSelectableProductsChanged)
    }

    override fun onCleared() {
        super.onCleared()
        selectableProducts.removeObserver(onSelectableProductsChanged)
    }

    /**
     * Returns null and changes nothing while selectableProducts has no value yet.
     */
    fun onSelectAllItemsButtonClicked(selectAllItems: Boolean): Unit? =
        selectableProducts.value?.let { items ->
            val ids = items.map { item -> item.product.id }
            // Only the IDs on this page are sent, so other categories keep their selection.
            pantryFacade.changeSelection(ids, selectAllItems)
        }

    fun setIsAllItemsCategory() {
        _isAllItemsCategory.postValue(true)
    }
}
