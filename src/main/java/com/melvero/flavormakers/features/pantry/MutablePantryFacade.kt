/*
 * Holds the pantry screen's state as LiveData and moves it between browsing and edit mode.
 * updatePantryData loads the pantry from the product repository into a list of unselected
 * wrappers. changeSelection flips flags on those wrappers in place and keeps a running count.
 * removeSelectedItems sends the selected products to the pantry repository, leaves edit mode and
 * then reloads. One-shot SingleLiveEvent actions report deletions and errors.
 */
package com.melvero.flavormakers.features.pantry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.repository.IPantryRepository
import com.melvero.flavormakers.domain.repository.IProductRepository
import com.melvero.flavormakers.extensions.plusAssign
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlinx.coroutines.withContext
import java.util.Locale

class MutablePantryFacade(
    private val productRepository: IProductRepository,
    private val pantryRepository: IPantryRepository,
    private val dispatcherMap: DispatcherMap
) : PantryFacade {

    private val _productSelected = MutableLiveData<PantryFacade.SelectableProduct>()
    private val _selectableProducts = MutableLiveData<List<PantryFacade.SelectableProduct>>()
    private val _editModeIsOn = MutableLiveData(false)
    private val _selectedItemsCounter = MutableLiveData(0)

    /**
     * Carries how many products were handed to togglePantryStatusFor, posted from the repository's
     * callback.
     */
    private val _actionItemDeletionSuccess = SingleLiveEvent<Int>()
    private val _actionItemDeletionError = SingleLiveEvent<Any>()
    private val _actionShowNoInternetMessage = SingleLiveEvent<Any>()
    private val _actionShowGenericErrorMessage = SingleLiveEvent<Any>()
    private val _actionOnCustomItemEdited = SingleLiveEvent<Any>()

    override val actionItemDeletionError: LiveData<Any>
        get() = _actionItemDeletionError

    override val actionItemDeletionSuccess: LiveData<Int>
        get() = _actionItemDeletionSuccess

    override val actionOnCustomItemEdited: LiveData<Any>
        get() = _actionOnCustomItemEdited

    override val actionShowGenericErrorMessage: LiveData<Any>
        get() = _actionShowGenericErrorMessage

    override val actionShowNoInternetMessage: LiveData<Any>
        get() = _actionShowNoInternetMessage

    override val editModeIsOn: LiveData<Boolean>
        get() = _editModeIsOn

    override val productSelected: LiveData<PantryFacade.SelectableProduct>
        get() = _productSelected

    override val selectableProducts: LiveData<List<PantryFacade.SelectableProduct>>
        get() = _selectableProducts

    override val selectedItemsCounter: LiveData<Int>
        get() = _selectedItemsCounter

    /**
     * Returns false when the LiveData holds null.
     */
    override fun isEditModeOn(): Boolean = _editModeIsOn.value ?: false

    override fun onCustomItemEdited() = _actionOnCustomItemEdited.call()

    /**
     * Sets edit mode with setValue rather than postValue, so the flag is already false when the
     * caller continues, and must run on the main thread. Selections are cleared on the shared
     * wrapper objects without republishing the list.
     */
    override fun onEditModeTurnedOff() {
        _selectableProducts.value?.forEach { it.selected = false }
        _editModeIsOn.value = false
        _selectedItemsCounter.postValue(0)
    }

    override fun onEditModeTurnedOn() {
        // Posted, so isEditModeOn can still return false until the main thread applies it.
        _editModeIsOn.postValue(true)
    }

    override fun onGenericError() {
        _actionShowGenericErrorMessage.call()
    }

    override fun onInternetError() {
        _actionShowNoInternetMessage.call()
    }

    override fun onItemDeletionError() {
        _actionItemDeletionError.call()
    }

    /**
     * The wrappers the list currently holds decide what is removed. With no list loaded, nothing
     * is toggled but edit mode still turns off and data reloads.
     */
    override suspend fun removeSelectedItems(onComplete: suspend () -> Unit) {
        _selectableProducts.value
            ?.filter { it.selected }
            ?.map { it.product }
            ?.let { itemsToRemove ->
                pantryRepository.togglePantryStatusFor(itemsToRemove) {
                    _actionItemDeletionSuccess.postValue(itemsToRemove.size)
                }
            }

        // Switching to the UI dispatcher lets onEditModeTurnedOff use setValue. That turns the
        // flag off synchronously, so the reload below passes its edit-mode check.
        withContext(dispatcherMap.ui) {
            onEditModeTurnedOff()
        }

        updatePantryData()
        onComplete()
    }

    override suspend fun updatePantryData() {
        // Only reload when edit mode is known to be off
        if (_editModeIsOn.value != false) return

        val ingredients: List<Product>
        // Sorting is case-insensitive. Products with a null title sort first, because sortedBy
        // puts null keys before all others.
        productRepository.getPantry().let { itproduct ->
            ingredients = itproduct.sortedBy { it.title?.lowercase(Locale.ROOT) }
        }

        _selectableProducts.postValue(ingredients.map {
            PantryFacade.SelectableProduct(it, false)
        })
    }

    override fun changeSelection(id: String, selected: Boolean) {
        changeSelection(listOf(id), selected)
    }

    /**
     * Only a wrapper whose flag actually changes is counted. Unknown ids and ones already in the
     * requested state are skipped. For ids [a, a, b] with selected = true, a unselected and b
     * selected, only the first a flips, so the counter grows by 1.
     */
    override fun changeSelection(ids: List<String>, selected: Boolean) {
        _selectableProducts.value?.apply {
            var counter = 0
            ids.forEach { id ->
                firstOrNull { it.product.id == id }
                    ?.takeIf { it.selected != selected }
                    ?.let {
                        it.selected = selected
                        counter++
                    }
            }

            _selectedItemsCounter += if (selected) counter else -counter
            // Republishes the same list instance that was just mutated, not a copy.
            _selectableProducts.postValue(this)

            updateSingleProductSelected(ids)
        }
    }

    /**
     * Publishes productSelected with setValue, so it must be called on the main thread. It acts
     * only for exactly one id that is found in the list.
     */
    fun updateSingleProductSelected(ids: List<String>) {
        if (ids.size == 1 && _selectableProducts.value != null) {
            _selectableProducts.value
                ?.firstOrNull { it.product.id == ids.first() }
                ?.also {
                    _productSelected.value = it
                }
        }
    }
}
