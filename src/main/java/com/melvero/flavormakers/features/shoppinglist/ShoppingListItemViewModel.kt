/*
 * Backs one row of the shopping-list overview, giving the title, item count, sync and meal-plan
 * flags and edit-mode state for one ShoppingList of a given ShoppingListType. The all-ingredients
 * and personal types count as permanent: they are never shown as unsynchronized, never show a
 * checkbox or start edit mode, and are disabled while edit mode is on. Selection and edit mode
 * live in the shared ShoppingListMediator, so every row reads and writes the same state. A click
 * either toggles selection there or navigates through ShoppingListNavigation.
 */
package com.melvero.flavormakers.features.shoppinglist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.domain.repository.IShoppingListRepository
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.features.shoppinglist.itemtypes.ShoppingListType

/**
 * @param shoppingList all types of shopping lists here
 * */
class ShoppingListItemViewModel(
    val shoppingList: ShoppingList,
    private val shoppingListType: ShoppingListType,
    shoppingListRepository: IShoppingListRepository,
    private val navigation: ShoppingListNavigation,
    private val shoppingListMediator: ShoppingListMediator
) : ViewModel() {

    private val isAllIngredients = shoppingListType == ShoppingListType.ALL_INGREDIENTS
    private val isPersonalList = shoppingListType == ShoppingListType.PERSONAL_LIST
    private val isPermanentItem = isAllIngredients || isPersonalList

    /**
     * Starts at the size of the given list, or null if it has no items, until a repository source
     * below reports.
     */
    private val _itemCount: MediatorLiveData<Int> = MediatorLiveData<Int>().apply { value = shoppingList.items?.size }

    val title: String = shoppingList.name ?: ""

    // Permanent items are never shown as not synchronized
    val isNotSynchronized = shoppingListRepository.observeSyncedStateBy(shoppingList.id)
        .map { !isPermanentItem && it != true }
    val isFromMealPlan = shoppingList.mealType != null

    private val editModeStatus = shoppingListMediator.editModeStatus
    /**
     * A row is disabled only when edit mode is on and the row is permanent.
     */
    val isItemEnabled = editModeStatus.map { !it.isEditModeOn || !isPermanentItem }
    val isCheckBoxVisible = editModeStatus.map { it.isEditModeOn && !isPermanentItem }

    init {
        if (isAllIngredients) {
            // Count only needed ingredients that have a name
            _itemCount.addSource(shoppingListRepository.observeAllIngredients()) { items: List<ShoppingList.Item> ->
                val value = items.filter { it.isNeeded && !it.name.isNullOrBlank() }.size
                // Posts only on change, so observers do not get the same count twice.
                if (value != _itemCount.value) {
                    _itemCount.postValue(value)
                }
            }
        } else {
            // Other types use the repository's counter for this list id unchanged.
            _itemCount.addSource(shoppingListRepository.observeIngredientsCounterBy(shoppingList.id)) { it: Int ->
                if (it != _itemCount.value) {
                    _itemCount.postValue(it)
                }
            }
        }
    }

    fun getItemCount(): LiveData<Int> = _itemCount

    fun handleNavigation() {
        when (shoppingListType) {
            ShoppingListType.RECIPE_SHOPPING_LIST -> {
                navigation.navigateToRecipeShoppingList(shoppingList)
            }
            ShoppingListType.PERSONAL_LIST -> {
                navigation.navigateToPersonalShoppingList()
            }
            ShoppingListType.ALL_INGREDIENTS -> {
                navigation.navigateToAllIngredientsShoppingList()
            }
        }
    }

    /**
     * Each call builds a new mapped LiveData over the shared selection set.
     */
    fun isItemChecked(): LiveData<Boolean> {
        return shoppingListMediator.selectedShoppingList.map {
            it.contains(shoppingList)
        }
    }

    fun onShoppingListItemClicked() {
        if (editModeStatus.value?.isEditModeOn == true) {
            // A missing selection set counts as selected, so the click sends selected = false.
            // Example: with set {A}, clicking A deselects it and clicking B selects B.
            val isCurrentlySelected = shoppingListMediator.selectedShoppingList.value?.contains(shoppingList) ?: true
            shoppingListMediator.onSelect(shoppingList, selected = isCurrentlySelected.not())
        } else {
            handleNavigation()
        }
    }

    fun onShoppingListItemLongClicked() {
        if (editModeStatus.value?.isEditModeOn != true && !isPermanentItem) {
            // Turns edit mode on first, keeping the current selection, then selects this list;
            // permanent rows do nothing here, and neither does a long click while edit mode is
            // already on.
            shoppingListMediator.onEnterEditMode(isEditModeOn = true, clearSelection = false)
            shoppingListMediator.onSelect(shoppingList, selected = true)
        }
    }
}
