/*
 * Turns meal-plan outcomes reported through the MealPlanFacade callbacks into one-off events,
 * which observers read through LiveData views. Each callback fires its own private
 * SingleLiveEvent. The move, remove and autofill success callbacks fire mealRequestFinishedEvent
 * first and then their own event, so an observer of that general event sees each of those three
 * completions as well. The class keeps no other state.
 */
package com.melvero.flavormakers.features.mealplan

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableMealPlanFacade : MealPlanFacade {

    /**
     * Each private mutable event is exposed below as a LiveData property, so outside code gets the
     * LiveData type while firing stays inside this class.
     */
    private val _genericErrorEvent = SingleLiveEvent<Any>()
    private val _networkErrorEvent = SingleLiveEvent<Any>()
    private val _autofillNoMealsPassedErrorEvent = SingleLiveEvent<Any>()
    private val _mealRequestFinishedEvent = SingleLiveEvent<Any>()
    private val _autofillFinishedEvent = SingleLiveEvent<Any>()
    private val _recipeSuccessfullyRemovedEvent = SingleLiveEvent<Any>()
    private val _recipeSuccessfullyMovedEvent = SingleLiveEvent<Any>()
    private val _mealLimitExceededErrorEvent = SingleLiveEvent<Any>()
    private val _noContentException = SingleLiveEvent<Any>()
    /**
     * This event is typed Unit rather than Any, and its callback sends it with postValue(Unit)
     * instead of postCall.
     */
    private val _onDinnersOfTheWeekRecipesSuccessfullyAdded = SingleLiveEvent<Unit>()

    override val genericErrorEvent: LiveData<Any> = _genericErrorEvent
    override val networkErrorEvent: LiveData<Any> = _networkErrorEvent
    override val autofillNoMealsPassedErrorEvent: LiveData<Any> = _autofillNoMealsPassedErrorEvent
    override val mealRequestFinishedEvent: LiveData<Any> = _mealRequestFinishedEvent
    override val autofillFinishedEvent: LiveData<Any> = _autofillFinishedEvent
    override val recipeSuccessfullyRemovedEvent: LiveData<Any> = _recipeSuccessfullyRemovedEvent
    override val recipeSuccessfullyMovedEvent: LiveData<Any> = _recipeSuccessfullyMovedEvent
    override val mealLimitExceededErrorEvent: LiveData<Any> = _mealLimitExceededErrorEvent
    /**
     * This public name differs from its backing field, _noContentException, which onNoContentError
     * fires.
     */
    override val noContentErrorEvent: LiveData<Any> = _noContentException
    override val onDinnersOfTheWeekRecipesSuccessfullyAdded: LiveData<Unit> = _onDinnersOfTheWeekRecipesSuccessfullyAdded
    private val _onRecipeAddedToMealPlanClubHouse = SingleLiveEvent<Unit>()
    override val onRecipeAddedToMealPlanClubHouse: LiveData<Unit> = _onRecipeAddedToMealPlanClubHouse

    override fun onGenericError() {
        _genericErrorEvent.postCall()
    }

    override fun onNetworkError() {
        _networkErrorEvent.postCall()
    }

    override fun onMealRequestFinished() {
        _mealRequestFinishedEvent.postCall()
    }

    override fun onRecipeSuccessfullyMoved() {
        // The general finished event is posted ahead of the move event. The remove and autofill
        // callbacks below use the same order.
        onMealRequestFinished()
        _recipeSuccessfullyMovedEvent.postCall()
    }

    override fun onRecipeSuccessfullyRemoved() {
        onMealRequestFinished()
        _recipeSuccessfullyRemovedEvent.postCall()
    }

    override fun onMealLimitExceededError() {
        _mealLimitExceededErrorEvent.postCall()
    }

    override fun onAutofillRequestFinished() {
        onMealRequestFinished()
        _autofillFinishedEvent.postCall()
    }

    override fun onNoContentError() {
        _noContentException.postCall()
    }

    override fun onDinnersOfTheWeekRecipesSuccessfullyAdded() {
        // This sends Unit as an explicit value, unlike the other callbacks, which use postCall.
        _onDinnersOfTheWeekRecipesSuccessfullyAdded.postValue(Unit)
    }

    override fun onRecipeAddedToMealPlanClubHouse() {
        _onRecipeAddedToMealPlanClubHouse.postCall()
    }
}
