/*
 * Holds the state and one-shot events shared across the shopping list screens: edit mode, the
 * selected lists, manual item top bar visibility, and success and error signals. Callers change
 * state only through the on* and manualItem* methods, and observers read the exposed LiveData. The
 * selection is one mutable set that is edited in place and re-emitted after each change.
 */
package com.melvero.flavormakers.features.shoppinglist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableShoppingListMediator : ShoppingListMediator {

  override val actionManualItemAdded: LiveData<Any> get() = _actionManualItemAdded
  private val _actionManualItemAdded = SingleLiveEvent<Any>()

  override val actionManualItemDuplicated: LiveData<String> get() = _actionManualItemDuplicated
  private val _actionManualItemDuplicated = SingleLiveEvent<String>()

  override val manualItemTopBarIsVisible: LiveData<Boolean> get() = _manualItemTopBarIsVisible
  private val _manualItemTopBarIsVisible = MutableLiveData(false)

  override val actionShoppingListDeleted: LiveData<Any> get() = _actionShoppingListDeleted
  private val _actionShoppingListDeleted = SingleLiveEvent<Any>()

  /**
   * Despite the field name, this holds the full EditModeStatus. It starts with edit mode off and
   * select-all on.
   */
  override val editModeStatus: LiveData<EditModeStatus> get() = _editModeIsOn
  private val _editModeIsOn = MutableLiveData(EditModeStatus())

  override val selectedShoppingList: LiveData<MutableSet<ShoppingList>> get() = _selectedShoppingList
  /**
   * Starts as an empty set, so the null-safe calls below always find a set to edit.
   */
  private val _selectedShoppingList = SingleLiveEvent<MutableSet<ShoppingList>>().apply { value = mutableSetOf() }

  override val actionOnGenericError: LiveData<Any> get() = _actionOnGenericError
  private val _actionOnGenericError = SingleLiveEvent<Any>()

  override val actionOnNetworkError: LiveData<Any> get() = _actionOnNetworkError
  private val _actionOnNetworkError = SingleLiveEvent<Any>()

  override val actionOnDeleteItemSuccess: LiveData<Any> get() = _actionOnDeleteItemSuccess
  private val _actionOnDeleteItemSuccess = SingleLiveEvent<Any>()

  override fun manualItemAdded() = _actionManualItemAdded.postCall()

  /**
   * Posts the duplicated item's name, so observers can show which item was rejected.
   */
  override fun manualItemDuplicated(name: String) = _actionManualItemDuplicated.postValue(name)

  /**
   * Uses a direct value assignment instead of posting, so this must run on the main thread.
   */
  override fun onEnterEditMode(isEditModeOn: Boolean, shouldSelectAll: Boolean) {
    _editModeIsOn.value = EditModeStatus(isEditModeOn = isEditModeOn, shouldSelectAll = shouldSelectAll)
  }

  /**
   * Adding a set member that is already present, or removing one that is absent, leaves the set
   * unchanged. postNotify still re-emits the same set instance.
   */
  override fun onSelect(shoppingList: ShoppingList, isSelected: Boolean) {
    if (isSelected) {
      _selectedShoppingList.value?.add(shoppingList)
    } else {
      _selectedShoppingList.value?.remove(shoppingList)
    }
    _selectedShoppingList.postNotify()
  }

  /**
   * Empties the set in place, so anyone holding the set sees it empty. Observers are then
   * notified.
   */
  override fun onClearSelection() {
    _selectedShoppingList.value?.clear()
    _selectedShoppingList.postNotify()
  }

  override fun onGenericError() = _actionOnGenericError.postCall()

  override fun onNetworkError() = _actionOnNetworkError.postCall()

  override fun onDeleteItemSuccess() = _actionOnDeleteItemSuccess.postCall()

  override fun onShoppingListDeleted() = _actionShoppingListDeleted.postCall()

  /**
   * postValue lets any thread toggle the top bar.
   */
  override fun onManualItemTopBarTurnedVisible() = _manualItemTopBarIsVisible.postValue(true)

  override fun onManualItemTopBarTurnedInvisible() = _manualItemTopBarIsVisible.postValue(false)
}
