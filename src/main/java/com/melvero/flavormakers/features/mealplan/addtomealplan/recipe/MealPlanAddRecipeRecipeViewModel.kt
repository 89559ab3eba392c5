/*
 * A recipe item in the add-to-meal-plan flow: tapping it tries to plan the recipe for a fixed date
 * and meal type and reports each outcome to the mediator. The work runs on the IO dispatcher and
 * checks three things in order: connectivity, whether the recipe is already planned, and then the
 * repository add. A successful add notifies the mediator, runs the clubhouse hook when clubhouse
 * mode is on, and pops back to main on the UI dispatcher. Outside clubhouse mode, a loyalty
 * activity is also sent through the sync state facade.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan.recipe

import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.data.source.remote.mccormick.error.MealPlanLimitReachedException
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.LoyaltyActivityName
import com.melvero.flavormakers.domain.model.PlannedMeal
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.usecases.ShouldHideClubHouseUseCase
import com.melvero.flavormakers.domain.usecases.ShouldHideMealPlanUseCase
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.mealplan.MealPlanFacade
import com.melvero.flavormakers.features.recipe.RecipeViewModel
import com.melvero.flavormakers.tools.AppLog
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The date, meal type and isInMealPlan are fixed at construction, so a tap never rechecks whether
 * the recipe is already planned.
 */
class MealPlanAddRecipeRecipeViewModel(
    recipe: Recipe,
    private val date: String,
    private val mealType: MealType,
    private val isInMealPlan: Boolean,
    private val navigation: MealPlanAddRecipeNavigation,
    private val mealPlanAddRecipeMediator: MealPlanAddRecipeMediator,
    private val networkState: NetworkStateObservable,
    collectionRepository: ICollectionRepository,
    recipeRepository: IRecipeRepository,
    authenticationRepository: IAuthenticationRepository,
    private val mealPlanRepository: IMealPlanRepository,
    analyticsLogger: AnalyticsLogger,
    shouldHideMealPlanUseCase: ShouldHideMealPlanUseCase,
    private val dispatcherMap: DispatcherMap,
    private val loyaltyActivityFacade: ILoyaltyActivityFacade,
    private val isClubHouseUseCase: ShouldHideClubHouseUseCase,
    private val syncStateFacade: SyncStateFacade,
    private val mealPlanFacade: MealPlanFacade
) : RecipeViewModel(
    recipe = recipe,
    recipeRepository = recipeRepository,
    authenticationRepository = authenticationRepository,
    collectionRepository = collectionRepository,
    navigation = navigation,
    analyticsLogger = analyticsLogger,
    shouldHideMealPlanUseCase = shouldHideMealPlanUseCase
) {
    /**
     * This queries the use case on every call rather than caching the result, so the two checks in
     * onRecipeClicked can each see a fresh value.
     */
    fun isClubhouse(): Boolean {
        return isClubHouseUseCase.invoke()
    }

    /**
     * Loading is switched on first, and each branch switches it off again: the first two branches
     * do it directly, the add branch does it in finally.
     */
    override fun onRecipeClicked() {
        viewModelScope.launch(dispatcherMap.io) {
            mealPlanAddRecipeMediator.isLoading(true)
            when {
                // Connectivity is checked before isInMealPlan, so an offline tap on an already
                // planned recipe reports no network.
                !networkState.isConnected() -> {
                    mealPlanAddRecipeMediator.isLoading(false)
                    mealPlanAddRecipeMediator.noNetwork()
                }
                isInMealPlan -> {
                    mealPlanAddRecipeMediator.isLoading(false)
                    mealPlanAddRecipeMediator.alreadyInMealPlan()
                }
                else -> {
                    // The meal is built outside the try so that the failure handler can pass the
                    // same object to the mediator.
                    val meal = PlannedMeal(date, recipe.id, mealType.toString())
                    try {
                        // Success is reported only inside this block. It calls withContext, so it
                        // runs as suspending code.
                        mealPlanRepository.addToMealPlan(listOf(meal)) {
                            AppLog.i("MealPlanAddRecipeRecipeViewModel", "addedToMealPlan")
                            mealPlanAddRecipeMediator.addedToMealPlan(meal)
                            if (isClubhouse()) mealPlanFacade.onRecipeAddedToMealPlanClubHouse()

                            // The coroutine runs on the IO dispatcher, so navigation is switched
                            // to the UI dispatcher here.
                            withContext(dispatcherMap.ui) {
                                navigation.popBackToMain()
                            }
                        }

                        // This is reached only if addToMealPlan returned without throwing. In
                        // clubhouse mode the facade hook above replaces the loyalty activity.
                        if (!isClubhouse()) {
                            syncStateFacade.makeRequest(
                                request = {
                                    loyaltyActivityFacade.sendActivity(
                                        LoyaltyActivityName.ADD_RECIPE_MEAL_PLAN,
                                        recipe.id,
                                        mealType,
                                        date,
                                        null,
                                        null
                                    )
                                },
                                onError = {
                                    loyaltyActivityFacade.onError()
                                },
                                onSuccess = {}
                            )
                        }
                    } catch (e: MealPlanLimitReachedException) {
                        // The limit case is caught before the general Exception, so it gets its
                        // own mediator call and logs no failure analytics event.
                        AppLog.e("MealPlanAddRecipeRecipeViewModel", "addToMealPlan mealPlanLimitReached")
                        mealPlanAddRecipeMediator.mealPlanLimitReached()
                    } catch (e: Exception) {
                        AppLog.e("MealPlanAddRecipeRecipeViewModel", "addToMealPlan exception", e)
                        getAnalyticsLogger().logEvent(AnalyticsLogger.Event.MEAL_PLAN_ADD_RECIPE_FAIL)
                        mealPlanAddRecipeMediator.failToAddToMealPlan(meal)
                    } finally {
                        // This also runs after a successful add, so the mediator receives
                        // isLoading(false) after popBackToMain.
                        mealPlanAddRecipeMediator.isLoading(false)
                    }
                }
            }
        }
    }

    /**
     * The save button opens the recipe dialog for this recipe rather than saving it directly.
     */
    override fun onSaveButtonClicked() {
        navigation.navigateToRecipeDialog(recipe)
    }

    companion object
}
