/*
 * Backs one ingredient row of a recipe's details screen, showing the ingredient's amount, unit and
 * name and whether it is in the recipe's shopping list, and adding or removing it on a button
 * click. Membership is derived from the repository's observed list for the recipe, so it updates
 * after each toggle without being set here. A click runs toggleStatusOn on the IO dispatcher, and
 * the progress flag it posts is passed on to the shared facade as sync start and end. The toggle's
 * enabled state is the inverse of the facade's shoppingListSyncInProgress.
 */
package com.melvero.flavormakers.features.recipedetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.domain.repository.IShoppingListRepository
import com.melvero.flavormakers.extensions.addWhitespace
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.features.SyncStateFacade
import kotlinx.coroutines.launch

class IngredientViewModel(
    private val ingredient: DetailedRecipe.Ingredient,
    private val recipe: DetailedRecipe,
    private val shoppingListRepository: IShoppingListRepository,
    private val dispatcherMap: DispatcherMap,
    private val recipeDetailsFacade: RecipeDetailsFacade,
    private val syncStateFacade: SyncStateFacade,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    /**
     * Holds a string resource id for the last announced change; 0 until the first add or remove
     * succeeds.
     */
    private val _accessibilityText = MutableLiveData(0)
    private val _progressIsVisible = MutableLiveData(false)
    /**
     * A MediatorLiveData only listens to its sources while it has an active observer, so the
     * facade hears of sync start and end only while toggleStatusIsEnabled is observed.
     */
    private val _toggleStatusIsEnabled = MediatorLiveData<Boolean>().apply {
        addSource(_progressIsVisible) { inProgress ->
            if (inProgress) {
                recipeDetailsFacade.onShoppingListSyncStarted()
            } else {
                recipeDetailsFacade.onShoppingListSyncEnded()
            }
        }
        addSource(recipeDetailsFacade.shoppingListSyncInProgress) { inProgress ->
            this.postValue(!inProgress)
        }
    }

    val accessibilityText: LiveData<Int>
        get() = _accessibilityText
    val progressIsVisible: LiveData<Boolean>
        get() = _progressIsVisible
    val toggleStatusIsEnabled: LiveData<Boolean>
        get() = _toggleStatusIsEnabled

    /**
     * Each text falls back to an empty string when the ingredient has no measurement.
     */
    val amount: String = ingredient.measurement?.first?.addWhitespace() ?: ""
    val unitOfMeasurement: String =
        ingredient.measurement?.second?.name?.addWhitespace() ?: ""

    val name: String
        get() = ingredient.fullName ?: ""

    private val shoppingList = shoppingListRepository.observeByRecipeId(recipe.id)
    private val shoppingListItem: LiveData<ShoppingList.Item?> =
        shoppingList.map {
            // A null list gives a null item, so ingredientIsInShoppingList reads false.
            it?.find(shoppingListRepository.createItemFor(ingredient))
        }
    val ingredientIsInShoppingList: LiveData<Boolean> = shoppingListItem.map {
        it != null
    }

    fun onToggleShoppingListStatusButtonClicked() {
        // Runs off the main thread, which is why every LiveData update in toggleStatusOn uses
        // postValue.
        viewModelScope.launch(dispatcherMap.io) {
            shoppingListRepository.getByRecipeId(recipe.id).let { list ->
                if (list != null) {
                    toggleStatusOn(list)
                } else {
                    // With no list stored for the recipe yet, one is created and the ingredient is
                    // then added to it.
                    toggleStatusOn(
                        shoppingListRepository.createShoppingListFor(recipe)
                    )
                }
            }
        }
    }

    // Removes the ingredient when it is already in the list, otherwise adds it and syncs.
    suspend fun toggleStatusOn(list: ShoppingList) {
        // Every callback below posts false again, so the spinner clears on both success and
        // failure.
        _progressIsVisible.postValue(true)
        val item = list.find(shoppingListRepository.createItemFor(ingredient))
        if (item != null) {
            // On a failed remote delete, the item is added back to the list. NO_INTERNET is
            // reported as a network error and any other cause as a generic error.
            syncStateFacade.makeRequest(
                request = { sync ->
                    shoppingListRepository.deleteRemoteListItem(list, item, sync)
                },
                onError = { cause ->
                    _progressIsVisible.postValue(false)
                    shoppingListRepository.addItemTo(list, item)
                    if (cause == Cause.NO_INTERNET) {
                        recipeDetailsFacade.onNetworkError()
                    } else {
                        recipeDetailsFacade.onGenericError()
                    }
                },
                onSuccess = {
                    _accessibilityText.postValue(R.string.notify_item_removed_shopping_list_accessibility)
                    analyticsLogger.logEvent(AnalyticsLogger.Event.REMOVE_ITEM_FROM_SHOPPING_LIST)
                    _progressIsVisible.postValue(false)
                }
            )
        } else {
            // Logged before syncing, so the event counts even when the sync fails. The item goes
            // into the list before syncAll runs, and a failed sync only hides the progress.
            analyticsLogger.logEvent(AnalyticsLogger.Event.ADD_ITEM_TO_SHOPPING_LIST)
            shoppingListRepository.createItemFor(ingredient).let { item ->
                shoppingListRepository.addItemTo(list, item)
                syncStateFacade.makeRequest(
                    cancelOnUserLogout = true,
                    request = shoppingListRepository::syncAll,
                    onError = {
                        _progressIsVisible.postValue(false)
                    },
                    onSuccess = {
                        _progressIsVisible.postValue(false)
                        _accessibilityText.postValue(R.string.notify_item_added_shopping_list_accessibility)
                    }
                )
            }
        }
    }
}
