/*
 * Declares the state shared by shopping-list rows and their screen: the selected lists, edit-mode
 * status and visibility of the manual-item top bar, each as LiveData. It also declares action
 * streams that signal one-off outcomes such as additions, deletions and errors, and the methods
 * that set or trigger them.
 */
package com.melvero.flavormakers.features.shoppinglist

import androidx.lifecycle.LiveData

import com.melvero.flavormakers.domain.model.ShoppingList

interface ShoppingListMediator {

    val selectedShoppingList: LiveData<MutableSet<ShoppingList>>
    val manualItemTopBarIsVisible: LiveData<Boolean>

    val editModeStatus: LiveData<EditModeStatus>
    val actionManualItemAdded: LiveData<Any>
    val actionShoppingListDeleted: LiveData<Any>
    val actionManualItemDuplicated: LiveData<String>
    val actionOnDeleteItemSuccess: LiveData<Any>
    val actionOnGenericError: LiveData<Any>
    val actionOnNetworkError: LiveData<Any>

    /**
     * Callers that leave out clearSelection get true; the long-click path passes false.
     */
    fun onEnterEditMode(isEditModeOn: Boolean, clearSelection: Boolean = true)
    fun onSelect(shoppingList: ShoppingList, selected: Boolean)

    fun onClearSelection()

    fun onManualItemTopBarTurnedVisible()
    fun onManualItemTopBarTurnedInvisible()

    fun manualItemAdded()
    fun manualItemDuplicated(name: String)
    fun onDeleteItemSuccess()
    fun onGenericError()
    fun onNetworkError()
    fun onShoppingListDeleted()
}
