/*
 * Backs the add-recipe sheet. It exposes the typed search text and a loading flag collected from
 * the mediator on the ui dispatcher. A search with its date and meal type is forwarded to the
 * navigation interface.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.extensions.isNotNullNorBlank
import com.melvero.flavormakers.features.mealplan.addtomealplan.recipe.MealPlanAddRecipeMediator

class MealPlanAddRecipeViewModel(
    private val navigation: AddToMealPlanNavigation,
    mealPlanAddRecipeMediator: MealPlanAddRecipeMediator,
    dispatcherMap: DispatcherMap
) : ViewModel() {

    val searchInput = MutableLiveData<String>()
    val isLoading: LiveData<Boolean> = mealPlanAddRecipeMediator.isLoading.asLiveData(dispatcherMap.ui)

    fun onSearchRecipesButtonClicked(date: String, mealType: MealType) {
        // When the text is null the let block is skipped; any other text navigates only if
        // isNotNullNorBlank accepts it.
        searchInput.value?.let { searchText ->
            if (searchText.isNotNullNorBlank()) {
                navigation.navigateToMealPlanSearchResult(searchText, date, mealType)
            }
        }
    }
}
