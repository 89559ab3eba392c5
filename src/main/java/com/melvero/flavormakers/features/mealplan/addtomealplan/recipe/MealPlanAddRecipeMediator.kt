/*
 * Relays the add-recipe-to-meal-plan flow's outcomes as hot flows that screens collect: a loading
 * flag plus one-off events for limit reached, duplicate, success, failure and no network. Callers
 * invoke the matching suspend method, which emits on a private MutableSharedFlow exposed
 * read-only. Because each flow has no replay, only collectors already subscribed see a value, and
 * emit suspends until they take it.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan.recipe

import com.melvero.flavormakers.domain.model.PlannedMeal
import com.melvero.flavormakers.tools.SingleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class MealPlanAddRecipeMediator {

    /**
     * Loading state is sent as a bare Boolean, while every other channel wraps its payload in
     * SingleEvent.
     */
    private val _isLoading = MutableSharedFlow<Boolean>()
    val isLoading: Flow<Boolean> = _isLoading

    private val _mealPlanLimitReached = MutableSharedFlow<SingleEvent<Unit>>()
    val mealPlanLimitReached: Flow<SingleEvent<Unit>> = _mealPlanLimitReached

    private val _alreadyInMealPlan = MutableSharedFlow<SingleEvent<Unit>>()
    val alreadyInMealPlan: Flow<SingleEvent<Unit>> = _alreadyInMealPlan

    private val _addedToMealPlan = MutableSharedFlow<SingleEvent<PlannedMeal>>()
    val addedToMealPlan: Flow<SingleEvent<PlannedMeal>> = _addedToMealPlan

    private val _failToAddToMealPlan = MutableSharedFlow<SingleEvent<PlannedMeal>>()
    val failToAddToMealPlan: Flow<SingleEvent<PlannedMeal>> = _failToAddToMealPlan

    private val _noNetwork = MutableSharedFlow<SingleEvent<Unit>>()
    val noNetwork: Flow<SingleEvent<Unit>> = _noNetwork

    /**
     * Emitting true and then false brackets a request for any listening spinner.
     */
    suspend fun isLoading(isLoading: Boolean) {
        _isLoading.emit(isLoading)
    }

    suspend fun mealPlanLimitReached() {
        _mealPlanLimitReached.emit(SingleEvent(Unit))
    }

    suspend fun alreadyInMealPlan() {
        _alreadyInMealPlan.emit(SingleEvent(Unit))
    }

    suspend fun addedToMealPlan(plannedMeal: PlannedMeal) {
        _addedToMealPlan.emit(SingleEvent(plannedMeal))
    }

    suspend fun failToAddToMealPlan(plannedMeal: PlannedMeal) {
        _failToAddToMealPlan.emit(SingleEvent(plannedMeal))
    }

    suspend fun noNetwork() {
        _noNetwork.emit(SingleEvent(Unit))
    }

    companion object
}
