/*
 * Handles the dialog's two buttons. Both post actionCancel so the fragment dismisses, and the
 * meal-plan button first asks NavigationMediator to navigate to my recipes.
 */
package com.melvero.flavormakers.features.dinnersweek.recipesalreadyadded

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.navigation.NavigationMediator
import com.melvero.flavormakers.tools.SingleLiveEvent

class RecipesAlreadyAddedViewModel(
    private val navigationMediator: NavigationMediator
) : ViewModel() {
    private val _actionCancel = SingleLiveEvent<Any>()
    val actionCancel: LiveData<Any> = _actionCancel

    fun onCancelClicked() {
        _actionCancel.postCall()
    }

    fun onGoToMealPlanClicked() {
        navigationMediator.onNavigationToMyRecipes()
        _actionCancel.postCall()
    }
}
