/*
 * Backs the screen that lists one collection's recipes while the user picks a recipe to add to the
 * meal plan for a given date and meal type. On creation it loads that date's meal plan into
 * mealPlan. It re-exposes the add-recipe mediator's flows (already planned, limit reached,
 * failure, no network, loading) as LiveData for the view. It also listens to the mediator's
 * success and failure events and logs each one as an analytics event tagged with the meal type,
 * recipe id, date and a collections origin. The mediator holds the add-recipe state; this class
 * only observes it.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan.collections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.MEAL_PLAN_ADD_RECIPE_FAIL
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.MEAL_PLAN_ADD_RECIPE_SUCCESS
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.DATE
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.FROM_PAGE
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.MEAL_TYPE
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.RECIPE_ID
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterValue.COLLECTIONS
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.enums.toAnalyticsParameter
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.MealPlan
import com.melvero.flavormakers.domain.model.PlannedMeal
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.features.mealplan.addtomealplan.recipe.MealPlanAddRecipeMediator
import com.melvero.flavormakers.tools.SingleEvent
import com.melvero.flavormakers.tools.collectSingleEvent
import kotlinx.coroutines.launch

class MealPlanCollectionDetailsViewModel(
    private val collection: Collection,
    private val date: String,
    private val mealType: MealType,
    private val mealPlanRepository: IMealPlanRepository,
    private val mealPlanAddRecipeMediator: MealPlanAddRecipeMediator,
    private val analyticsLogger: AnalyticsLogger,
    dispatcherMap: DispatcherMap,
    crashReport: CrashReport
) : ConnectionAwareViewModel(dispatcherMap, crashReport) {

    /**
     * Written only by the init load below; the view sees it through the read-only mealPlan.
     */
    private val _mealPlan: MutableLiveData<MealPlan> = MutableLiveData()
    val mealPlan: LiveData<MealPlan> = _mealPlan
    /**
     * Each mediator flow is turned into LiveData collected on the UI dispatcher, so values reach
     * observers on the main thread and the flow is collected only while the LiveData has active
     * observers.
     */
    val recipeAlreadyInMealPlan: LiveData<SingleEvent<Unit>> = mealPlanAddRecipeMediator.alreadyInMealPlan.asLiveData(dispatcherMap.ui)
    val mealPlanLimitReached: LiveData<SingleEvent<Unit>> = mealPlanAddRecipeMediator.mealPlanLimitReached.asLiveData(dispatcherMap.ui)
    val failToAddToMealPlan: LiveData<SingleEvent<PlannedMeal>> = mealPlanAddRecipeMediator.failToAddToMealPlan.asLiveData(dispatcherMap.ui)
    val noNetwork: LiveData<SingleEvent<Unit>> = mealPlanAddRecipeMediator.noNetwork.asLiveData(dispatcherMap.ui)
    val isLoading: LiveData<Boolean> = mealPlanAddRecipeMediator.isLoading.asLiveData(dispatcherMap.ui)
    /**
     * Fixed once at construction. It is true when recipes is null or an empty list, and no
     * reference is kept to change it later.
     */
    val emptyStateIsVisible: LiveData<Boolean> = MutableLiveData(collection.recipes.isNullOrEmpty())

    init {
        // postValue is used so the result can be set from whatever thread the request runs on. A
        // null result posts nothing, so mealPlan keeps no value and observers are not called.
        performRequestSafely {
            mealPlanRepository.getMealPlanBy(date)?.let(_mealPlan::postValue)
        }
        // Each collector gets its own child launch, so the success and failure streams are read
        // side by side and not one after the other. Both stop when viewModelScope is cancelled.
        viewModelScope.launch(dispatcherMap.io) {
            launch {
                collectSingleEvent(mealPlanAddRecipeMediator.addedToMealPlan, TAG) {
                    analyticsLogger.logEvent(
                        MEAL_PLAN_ADD_RECIPE_SUCCESS,
                        MEAL_TYPE to mealType.toAnalyticsParameter(),
                        RECIPE_ID to it.recipeId,
                        DATE to it.date,
                        FROM_PAGE to COLLECTIONS
                    )
                }
            }
            launch {
                // The same failure flow also feeds failToAddToMealPlan above. Here it is read only
                // to log the failed attempt with the same parameters as a success.
                collectSingleEvent(mealPlanAddRecipeMediator.failToAddToMealPlan, TAG) {
                    analyticsLogger.logEvent(
                        MEAL_PLAN_ADD_RECIPE_FAIL,
                        MEAL_TYPE to mealType.toAnalyticsParameter(),
                        RECIPE_ID to it.recipeId,
                        DATE to it.date,
                        FROM_PAGE to COLLECTIONS
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Passed to collectSingleEvent to label this class's collectors.
         */
        private const val TAG = "MealPlanCollectionDetailsViewModel"
    }
}
