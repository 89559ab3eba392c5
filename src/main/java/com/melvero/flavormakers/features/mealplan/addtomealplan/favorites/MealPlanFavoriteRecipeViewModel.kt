/*
 * Backs a screen that lists the user's favorited recipes so one can be added to the meal plan for
 * a fixed date and meal type. On creation it loads that date's meal plan. It also starts
 * collecting the mediator's add-success and add-failure events to log analytics, and it exposes
 * the mediator's other flows as LiveData. The favorites list and empty-state flag are refreshed
 * only through postFavoritedRecipes. That happens after a favorites sync, when favorites are
 * already synced, and on every all-items-synced or logout signal once observeData has registered
 * its observers. onCleared removes those observers.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.DATE
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.FROM_PAGE
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.MEAL_TYPE
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.RECIPE_ID
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.enums.toAnalyticsParameter
import com.melvero.flavormakers.domain.model.MealPlan
import com.melvero.flavormakers.domain.model.PlannedMeal
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ILoyaltyActivityRepository
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.usecases.ShouldHideClubHouseUseCase
import com.melvero.flavormakers.extensions.sortByTitle
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.mealplan.addtomealplan.recipe.MealPlanAddRecipeMediator
import com.melvero.flavormakers.tools.SingleEvent
import com.melvero.flavormakers.tools.SingleLiveEvent
import com.melvero.flavormakers.tools.collectSingleEvent
import kotlinx.coroutines.launch

class MealPlanFavoriteRecipeViewModel(
    private val date: String,
    private val mealType: MealType,
    private val mealPlanRepository: IMealPlanRepository,
    private val mealPlanAddRecipeMediator: MealPlanAddRecipeMediator,
    private val recipeRepository: IRecipeRepository,
    private val loyaltyActivityRepository: ILoyaltyActivityRepository,
    private val syncStateFacade: SyncStateFacade,
    private val authenticationRepository: IAuthenticationRepository,
    private val isClubhouse: ShouldHideClubHouseUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherMap: DispatcherMap,
    crashReport: CrashReport
) : ConnectionAwareViewModel(dispatcherMap, crashReport) {
    /**
     * Starts as true so the empty state shows until the first favorites load posts the real value.
     */
    private val _emptyStateIsVisible = MutableLiveData(true)
    private val _mealPlan = MutableLiveData<MealPlan>()
    private val _recipes = MutableLiveData<List<Recipe>>()

    /**
     * Kept as fields so the exact same instances can be passed to removeObserver in onCleared; the
     * emitted value is ignored and the list is simply reloaded.
     */
    private val syncCollectionsObserver = Observer<Any> {
        postFavoritedRecipes()
    }

    private val onUserLogoutObserver = Observer<Any> {
        postFavoritedRecipes()
    }

    val emptyStateIsVisible: LiveData<Boolean> = _emptyStateIsVisible
    val mealPlan: LiveData<MealPlan> = _mealPlan
    val recipes: LiveData<List<Recipe>> = _recipes

    /**
     * Each mediator flow is converted to LiveData on the UI dispatcher, so the screen observes the
     * shared mediator's state directly.
     */
    val recipeAlreadyInMealPlan = mealPlanAddRecipeMediator.alreadyInMealPlan.asLiveData(dispatcherMap.ui)
    val mealPlanLimitReached = mealPlanAddRecipeMediator.mealPlanLimitReached.asLiveData(dispatcherMap.ui)
    val failToAddToMealPlan = mealPlanAddRecipeMediator.failToAddToMealPlan.asLiveData(dispatcherMap.ui)
    val noNetwork = mealPlanAddRecipeMediator.noNetwork.asLiveData(dispatcherMap.ui)
    val isLoading = mealPlanAddRecipeMediator.isLoading.asLiveData(dispatcherMap.ui)

    /**
     * One-shot event so a generic error is delivered once rather than replayed to new observers;
     * posted for any cause other than NO_INTERNET.
     */
    private val _genericError = SingleLiveEvent<Unit>()
    val genericError: LiveData<Unit> = _genericError

    init {
        performRequestSafely {
            // When the repository returns null for this date, _mealPlan is never given a value.
            mealPlanRepository.getMealPlanBy(date)?.let {
                _mealPlan.postValue(it)
            }
        }

        // Each collector gets its own child coroutine so both event streams are collected
        // concurrently in the view model scope.
        viewModelScope.launch(dispatcherMap.io) {
            launch {
                mealPlanAddRecipeMediator.addedToMealPlan.collectSingleEvent("MealPlanFavoriteRecipeViewModel") {
                    // The meal type and the source page come from this view model, while the
                    // recipe id and date come from the emitted event.
                    analyticsLogger.logEvent(
                        AnalyticsLogger.Event.MEAL_PLAN_ADD_RECIPE_SUCCESS,
                        MEAL_TYPE to mealType.toAnalyticsParameter(),
                        RECIPE_ID to it.recipeId,
                        DATE to it.date,
                        FROM_PAGE to AnalyticsLogger.ParameterValue.FAVORITES
                    )
                }
            }

            launch {
                mealPlanAddRecipeMediator.failToAddToMealPlan.collectSingleEvent("MealPlanFavoriteRecipeViewModel") {
                    analyticsLogger.logEvent(
                        AnalyticsLogger.Event.MEAL_PLAN_ADD_RECIPE_FAIL,
                        MEAL_TYPE to mealType.toAnalyticsParameter(),
                        RECIPE_ID to it.recipeId,
                        DATE to it.date,
                        FROM_PAGE to AnalyticsLogger.ParameterValue.FAVORITES
                    )
                }
            }
        }
    }

    /**
     * NO_INTERNET is routed through the mediator so it surfaces on the noNetwork LiveData like
     * other add-to-meal-plan network errors.
     */
    fun handleError(cause: Cause) {
        when (cause) {
            Cause.NO_INTERNET -> {
                viewModelScope.launch(dispatcherMap.io) {
                    mealPlanAddRecipeMediator.noNetwork()
                }
            }
            else -> {
                _genericError.postCall()
            }
        }
    }

    /**
     * observeForever ignores lifecycles, so these registrations stay active until onCleared
     * removes them.
     */
    fun observeData() {
        syncStateFacade.actionAllItemsSynced.observeForever(syncCollectionsObserver)
        syncStateFacade.actionOnUserLogout.observeForever(onUserLogoutObserver)
    }

    override fun onCleared() {
        syncStateFacade.actionAllItemsSynced.removeObserver(syncCollectionsObserver)
        syncStateFacade.actionOnUserLogout.removeObserver(onUserLogoutObserver)
    }

    /**
     * Reloads the list first, then tells the facade that favorites are synced.
     */
    fun onFavoritesSynced() {
        postFavoritedRecipes()
        syncStateFacade.onFavoritesSynced()
    }

    /**
     * Does nothing for logged-out users. If favorites are already synced, it only reloads the
     * list. If either sync request fails, handleError runs and onFavoritesSynced is not reached.
     */
    fun onSyncFavorites() = viewModelScope.launch(dispatcherMap.io) {
        if (authenticationRepository.userIsLoggedIn()) {
            if (!syncStateFacade.favoritesIsSynced) {
                syncStateFacade.makeRequest(
                    showProgress = false,
                    cancelOnUserLogout = true,
                    request = recipeRepository::syncAll,
                    onError = { handleError(it) },
                    onSuccess = {
                        // Loyalty activity is only synced when the clubhouse is shown
                        if (isClubhouse()) {
                            // When isClubhouse returns true, the recipe sync alone completes the
                            // flow.
                            onFavoritesSynced()
                        } else {
                            // Shows the freshly synced favorites right away, while the loyalty
                            // activity sync still runs; the facade is marked synced only after
                            // that second request succeeds.
                            postFavoritedRecipes()
                            syncStateFacade.makeRequest(
                                showProgress = false,
                                cancelOnUserLogout = true,
                                request = loyaltyActivityRepository::syncAll,
                                onError = { handleError(it) },
                                onSuccess = { onFavoritesSynced() }
                            )
                        }
                    }
                )
            } else {
                postFavoritedRecipes()
            }
        }
    }

    fun postFavoritedRecipes() {
        viewModelScope.launch(dispatcherMap.io) {
            // Reads favorites from the repository and sorts them by title; for example, an empty
            // result posts an empty list and sets the empty state to true.
            val list = recipeRepository.getFavorited().sortByTitle()
            _recipes.postValue(list)
            _emptyStateIsVisible.postValue(list.isEmpty())
        }
    }

    companion object
}
