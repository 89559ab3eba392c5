/*
 * Declares the pantry screen's contract. Observable state and one-shot action streams are exposed
 * as read-only LiveData, while the functions report user and error events.
 */
package com.melvero.flavormakers.features.pantry

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.domain.model.Product

interface PantryFacade {

    /**
     * selected is mutable so implementations can flip it on the listed objects in place. Because
     * it is a data class, equality also compares selected.
     */
    data class SelectableProduct(
        val product: Product,
        var selected: Boolean = false
    )

    val selectableProducts: LiveData<List<SelectableProduct>>
    val editModeIsOn: LiveData<Boolean>
    val productSelected: LiveData<SelectableProduct>
    val selectedItemsCounter: LiveData<Int>

    /**
     * Carries the number of items deleted. The Any streams only signal that an event happened.
     */
    val actionItemDeletionSuccess: LiveData<Int>
    val actionItemDeletionError: LiveData<Any>
    val actionShowNoInternetMessage: LiveData<Any>
    val actionShowGenericErrorMessage: LiveData<Any>
    val actionOnCustomItemEdited: LiveData<Any>

    fun onCustomItemEdited()
    fun changeSelection(id: String, selected: Boolean)
    fun changeSelection(ids: List<String>, selected: Boolean)
    fun onEditModeTurnedOn()
    fun onEditModeTurnedOff()
    fun onInternetError()
    fun onItemDeletionError()
    fun onGenericError()
    suspend fun updatePantryData()
    suspend fun removeSelectedItems(onComplete: suspend () -> Unit)
    fun isEditModeOn(): Boolean
}
