/*
 * Pairs meal-plan outcome events with trigger methods. Each LiveData reports one outcome: finished
 * meal or autofill requests, a recipe removed or moved, network, no-content, meal-limit or generic
 * errors, and club-house or dinners-of-the-week additions. Most events have a matching on...
 * method that the implementer calls to fire it.
 */
package com.melvero.flavormakers.features.mealplan

import androidx.lifecycle.LiveData

interface MealPlanFacade {
    val mealRequestFinishedEvent: LiveData<Any>
    fun onMealRequestFinished()
    val autofillFinishedEvent: LiveData<Any>
    fun onAutofillRequestFinished()
    val recipeSuccessfullyRemovedEvent: LiveData<Any>
    fun onRecipeSuccessfullyRemoved()
    val recipeSuccessfullyMovedEvent: LiveData<Any>
    fun onRecipeSuccessfullyMoved()
    val networkErrorEvent: LiveData<Any>
    fun onNetworkError()
    val noContentErrorEvent: LiveData<Any>
    fun onNoContentError()
    val mealLimitExceededErrorEvent: LiveData<Any>
    fun onMealLimitExceededError()
    val autofillNoMealsPassedErrorEvent: LiveData<Any>
    val genericErrorEvent: LiveData<Any>
    fun onGenericError()

    /**
     * Unlike the events above, these two carry Unit rather than Any.
     */
    val onRecipeAddedToMealPlanClubHouse: LiveData<Unit>
    fun onRecipeAddedToMealPlanClubHouse()

    val onDinnersOfTheWeekRecipesSuccessfullyAdded: LiveData<Unit>
    fun onDinnersOfTheWeekRecipesSuccessfullyAdded()
}
