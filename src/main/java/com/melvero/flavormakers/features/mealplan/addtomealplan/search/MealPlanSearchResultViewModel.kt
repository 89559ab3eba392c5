/*
 * A search-results view model for choosing a recipe to add to the meal plan of one date and meal
 * type. It inherits the general search behaviour from SearchResultViewModel, loads the meal plan
 * for the date when created, and exposes the add-recipe mediator's state streams as LiveData. It
 * also listens for the mediator's success and failure events and logs each one to analytics with
 * the meal type, date, search term and selected filters. Search term and filter logging is
 * overridden to use meal-plan events.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.DATE
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.FROM_PAGE
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.MEAL_TYPE
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.RECIPE_ID
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.SEARCH_FILTER_NAME
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.SEARCH_TERM
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterValue.SEARCH
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.enums.toAnalyticsParameter
import com.melvero.flavormakers.domain.model.MealPlan
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.mealplan.MealPlanFacade
import com.melvero.flavormakers.features.mealplan.addtomealplan.recipe.MealPlanAddRecipeMediator
import com.melvero.flavormakers.features.search.SearchFiltersMediator
import com.melvero.flavormakers.features.search.SearchNavigation
import com.melvero.flavormakers.features.search.results.SearchResultViewModel
import com.melvero.flavormakers.tools.collectSingleEvent

import kotlinx.coroutines.launch

/**
 * Only searchEntry is both kept as a public property and passed to the parent; date and mealType
 * are used only here, for loading the plan and for analytics.
 */
class MealPlanSearchResultViewModel(
    private val date: String,
    private val mealType: MealType,
    private val mealPlanRepository: IMealPlanRepository,
    private val mealPlanAddRecipeMediator: MealPlanAddRecipeMediator,
    val searchEntry: String,
    loyaltyActivityFacade: ILoyaltyActivityFacade,
    recipeRepository: IRecipeRepository,
    searchFiltersMediator: SearchFiltersMediator,
    navigation: SearchNavigation,
    analyticsLogger: AnalyticsLogger,
    mealPlanFacade: MealPlanFacade,
    dispatcherMap: DispatcherMap,
    crashReport: CrashReport
) : SearchResultViewModel(
    searchEntry,
    recipeRepository,
    searchFiltersMediator,
    navigation,
    analyticsLogger,
    mealPlanFacade,
    loyaltyActivityFacade,
    dispatcherMap,
    crashReport
) {

    /**
     * Written only from init; if the repository finds no plan for the date, no value is ever
     * posted and observers receive nothing.
     */
    private val _mealPlan = MutableLiveData<MealPlan>()
    val mealPlan: LiveData<MealPlan> = _mealPlan

    /**
     * Each mediator flow is turned into LiveData collected on the UI dispatcher; asLiveData starts
     * collecting once the LiveData has an active observer.
     */
    val recipeAlreadyInMealPlan = mealPlanAddRecipeMediator.alreadyInMealPlan.asLiveData(dispatcherMap.ui)
    val mealPlanLimitReached = mealPlanAddRecipeMediator.mealPlanLimitReached.asLiveData(dispatcherMap.ui)
    /**
     * This flow also has a second collector in init for failure analytics, so the UI and the
     * logger each collect it separately.
     */
    val failToAddToMealPlan = mealPlanAddRecipeMediator.failToAddToMealPlan.asLiveData(dispatcherMap.ui)
    val noNetwork = mealPlanAddRecipeMediator.noNetwork.asLiveData(dispatcherMap.ui)
    val isLoading = mealPlanAddRecipeMediator.isLoading.asLiveData(dispatcherMap.ui)

    init {
        performRequestSafely {
            // postValue, rather than setValue, is used so the update is allowed from whichever
            // thread this block runs on.
            mealPlanRepository.getMealPlanBy(date)?.let { mealPlan ->
                _mealPlan.postValue(mealPlan)
            }
        }

        // Each collector gets its own child coroutine because collecting suspends, so a second
        // collect in the same coroutine would not start until the first flow completed; both stop
        // when viewModelScope is cancelled.
        viewModelScope.launch(dispatcherMap.io) {
            launch {
                mealPlanAddRecipeMediator.addedToMealPlan.collectSingleEvent(TAG) {
                    // The selected filters are read when each event arrives, so the log reflects
                    // the filters at that moment, not those at creation.
                    analyticsLogger.logEvent(
                        Event.MEAL_PLAN_ADD_RECIPE_SUCCESS,
                        MEAL_TYPE to mealType.toAnalyticsParameter(),
                        RECIPE_ID to it.recipeId,
                        DATE to it.date,
                        FROM_PAGE to SEARCH,
                        SEARCH_TERM to searchEntry,
                        SEARCH_FILTER_NAME to searchFiltersMediator.selectedSearchFiltersCodeName
                    )
                }
            }

            launch {
                mealPlanAddRecipeMediator.failToAddToMealPlan.collectSingleEvent(TAG) {
                    analyticsLogger.logEvent(
                        Event.MEAL_PLAN_ADD_RECIPE_FAIL,
                        MEAL_TYPE to mealType.toAnalyticsParameter(),
                        RECIPE_ID to it.recipeId,
                        DATE to it.date,
                        FROM_PAGE to SEARCH,
                        SEARCH_TERM to searchEntry,
                        SEARCH_FILTER_NAME to searchFiltersMediator.selectedSearchFiltersCodeName
                    )
                }
            }
        }
    }

    /**
     * Replaces the parent's search-term logging with the meal-plan search-term event.
     */
    override fun analyticsLogSearchEntry(entry: String) {
        analyticsLogger.logEvent(Event.MEAL_PLAN_SEARCH_TERM, SEARCH_TERM to entry)
    }

    override fun analyticsLogSearchFilter(filters: String) {
        analyticsLogger.logEvent(Event.MEAL_PLAN_SEARCH_FILTER, SEARCH_FILTER_NAME to filters)
    }

    companion object {
        /**
         * Passed to collectSingleEvent by both collectors in init.
         */
        private const val TAG = "MealPlanSearchResultViewModel"
    }
}
