/*
 * Holds the recipes shown on the view-all screen and forwards event streams from the loyalty,
 * save-recipe and meal-plan collaborators, so a view can observe all of them through one object.
 * The list is set once when the view model is built. Every other stream belongs to the
 * collaborator it comes from.
 */
package com.melvero.flavormakers.features.viewallrecipes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.extensions.filterRecipesWithTitle
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.mealplan.MealPlanFacade
import com.melvero.flavormakers.features.saverecipe.SaveRecipeMediator
import com.melvero.flavormakers.navigation.BackStackNavigation

class ViewAllRecipesViewModel(
    items: List<Recipe>,
    val navigation: BackStackNavigation,
    val saveRecipeMediator: SaveRecipeMediator,
    val loyaltyActivityFacade: ILoyaltyActivityFacade,
    val mealPlanFacade: MealPlanFacade
) : ViewModel() {

    /**
     * The list is filtered once, at construction, and nothing in this class posts a new value
     * afterwards.
     */
    private val _recipes = MutableLiveData<List<Recipe>>(items.filterRecipesWithTitle())
    val recipes: LiveData<List<Recipe>>
        get() = _recipes

    /**
     * These streams are bound once, at construction. The save-recipe streams below instead read
     * the mediator's property on every access.
     */
    val onLoyaltyLimitReached: LiveData<Unit> = loyaltyActivityFacade.onLimitReachedFromFavorites
    val onLoyaltyPointsEarned: LiveData<Int> = loyaltyActivityFacade.onPointsEarnedDataFromFavorites
    val actionShowRecipeAddedToCollectionMessage: LiveData<Any?>
        get() = saveRecipeMediator.actionRecipeAddedToCollection
    val actionShowRecipeAddedToMealPlan: LiveData<Any?>
        get() = saveRecipeMediator.actionRecipeAddedToMealPlan
    val actionShowCollectionCreatedMessage: LiveData<Any?>
        get() = saveRecipeMediator.actionCollectionCreatedCallback
    val onRecipeAddedToMealPlanClubHouse: LiveData<Unit> = mealPlanFacade.onRecipeAddedToMealPlanClubHouse
}
