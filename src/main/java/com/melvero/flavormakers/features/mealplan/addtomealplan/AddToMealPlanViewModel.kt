/*
 * Adds the given recipe to the meal plan for a chosen day and meal, and toggles the recipe's
 * favorite status, on top of SaveRecipeViewModel. An anonymous MealSelectionBehavior holds the
 * meal buttons, the done button and the progress state, and runs on viewModelScope. Its done click
 * either opens the shopping list preference dialog or calls doneAction. Closing that dialog runs
 * the done click again through an observer that init registers and onCleared removes. The meal
 * plan add and the favorite toggle both go through syncStateFacade.makeRequest, send a loyalty
 * activity as a second request outside the clubhouse case, and report results as LiveData events.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.common.extensions.formatDate
import com.melvero.flavormakers.common.extensions.getDaysDifference
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.toAnalyticsParameter
import com.melvero.flavormakers.domain.model.LoyaltyActivityName
import com.melvero.flavormakers.domain.model.PlannedMeal
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.usecases.CheckShowRateAppFlowAddMealPlanSecondTimeUseCase
import com.melvero.flavormakers.domain.usecases.SaveLoyaltyActivityUseCase
import com.melvero.flavormakers.domain.usecases.ShouldHideClubHouseUseCase
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.mealplan.MealPlanFacade
import com.melvero.flavormakers.features.mealplan.calendar.CalendarFacade
import com.melvero.flavormakers.features.mealplan.mealselection.MealButtonBehavior
import com.melvero.flavormakers.features.mealplan.mealselection.MealSelectionBehavior
import com.melvero.flavormakers.features.mealplan.preferences.shoppinglist.MealPlanShoppingListDialogFacade
import com.melvero.flavormakers.features.saverecipe.SaveRecipeMediator
import com.melvero.flavormakers.features.saverecipe.SaveRecipeNavigation
import com.melvero.flavormakers.features.saverecipe.SaveRecipeViewModel
import com.melvero.flavormakers.tools.ProgressDoneButtonBehavior
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.Calendar

/**
 * fromFavorites is passed on as isFromFavorites with the meal plan loyalty activity. isClubhouse
 * is invoked like a function, and its result chooses between the clubhouse path and the loyalty
 * request path in both doneAction and the favorite toggle.
 */
class AddToMealPlanViewModel(
    val mealPlanRepository: IMealPlanRepository,
    val preferenceRepository: IPreferenceRepository,
    val recipe: Recipe,
    val recipeRepository: IRecipeRepository,
    collectionRepository: ICollectionRepository,
    val dispatcherMap: DispatcherMap,
    saveRecipeMediator: SaveRecipeMediator,
    val syncStateFacade: SyncStateFacade,
    private val calendarFacade: CalendarFacade,
    val mealPlanShoppingListDialogFacade: MealPlanShoppingListDialogFacade,
    val navigation: SaveRecipeNavigation,
    private val checkShowRateAppFlowAddMealPlanSecondTimeUseCase: CheckShowRateAppFlowAddMealPlanSecondTimeUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val loyaltyActivityFacade: ILoyaltyActivityFacade,
    private val isClubhouse: ShouldHideClubHouseUseCase,
    val saveLoyaltyActivity: SaveLoyaltyActivityUseCase,
    private val fromFavorites: Boolean,
    private val mealPlanFacade: MealPlanFacade,
) : SaveRecipeViewModel(
    recipe,
    recipeRepository,
    collectionRepository,
    dispatcherMap,
    saveRecipeMediator,
    syncStateFacade,
    navigation,
    analyticsLogger,
    isClubhouse
) {
    /**
     * Posted when the screen should close: when no day or meal is selected, after a clubhouse add,
     * or after a loyalty send while onMilestoneOrLandmarkReached is false.
     */
    private val _actionOnDismiss = SingleLiveEvent<Any>()
    override val actionOnDismiss: LiveData<Any> get() = _actionOnDismiss
    /**
     * Posted only for the LIMIT_EXCEEDED cause of the meal plan request.
     */
    private val _actionOnMealLimitExceeded = SingleLiveEvent<Any?>()
    val actionOnMealLimitExceeded: LiveData<Any?> get() = _actionOnMealLimitExceeded
    /**
     * Posted only for the RECIPE_NOT_IN_WHISK cause of the meal plan request.
     */
    private val _actionOnRecipeNotInWhisk = SingleLiveEvent<Any?>()
    val actionOnRecipeNotInWhisk: LiveData<Any?> get() = _actionOnRecipeNotInWhisk

    /**
     * Tying coroutineScope to viewModelScope means the behavior's coroutines are cancelled when
     * this ViewModel is cleared.
     */
    val mealSelection: MealSelectionBehavior = object : MealSelectionBehavior(
        recipe,
        mealPlanRepository,
        dispatcherMap,
        syncStateFacade,
        calendarFacade,
        analyticsLogger
    ) {
        override val enableTransitions = true

        override val coroutineScope: CoroutineScope
            get() = viewModelScope

        // The shopping list question comes first. While mealPlanPreferenceShoppingListAsked is
        // false, the dialog opens with the MANUAL parameter instead of saving. Its close event
        // comes back through doneActionObserver.
        override fun onDoneButtonClicked() {
            if (!preferenceRepository.mealPlanPreferenceShoppingListAsked) {
                navigation.navigateToMealPlanShoppingListDialog(AnalyticsLogger.ParameterValue.MANUAL.toString())
            } else {
                doneAction()
            }
        }

        // Error callbacks forward to the base class events, so one observer in the view covers
        // both flows.
        override fun onGenericError() {
            onGenericErrorEvent.postCall()
        }

        override fun onNetworkError() {
            onNetworkErrorEvent.postCall()
        }
    }

    /**
     * Kept as a field so the same instance can be passed to removeObserver. observeForever has no
     * lifecycle owner, so the observer stays registered until it is removed.
     */
    private val doneActionObserver = Observer<Any?> {
        mealSelection.onDoneButtonClicked()
    }

    /**
     * These delegate to mealSelection so the view binds to this ViewModel alone.
     */
    val doneBehavior: ProgressDoneButtonBehavior get() = mealSelection.doneBehavior
    val progressIsVisible: LiveData<Boolean> get() = mealSelection.progressIsVisible
    val breakfastButtonBehavior: MealButtonBehavior get() = mealSelection.breakfastButtonBehavior
    val lunchButtonBehavior: MealButtonBehavior get() = mealSelection.lunchButtonBehavior
    val dinnerButtonBehavior: MealButtonBehavior get() = mealSelection.dinnerButtonBehavior

    /**
     * Starts false. The favorite toggle sets it true, and each of its result paths sets it back to
     * false.
     */
    private val _favoritesProgressIsVisible = MutableLiveData(false)
    override val favoritesProgressIsVisible: LiveData<Boolean> get() = _favoritesProgressIsVisible

    /**
     * The loyalty streams come straight from loyaltyActivityFacade. doneAction reads this one's
     * current value to decide whether to dismiss.
     */
    val onMilestoneOrLandmarkReached: LiveData<Boolean> = loyaltyActivityFacade.onMilestoneOrLandmarkReached
    private val _onFavoriteSavedLocally = SingleLiveEvent<Unit>()
    val onFavoriteSavedLocally: LiveData<Unit> = _onFavoriteSavedLocally
    val onLoyaltyLimitReached: LiveData<Unit> = loyaltyActivityFacade.onLimitReachedFromMealPlan
    val onLoyaltyPointsEarnedData: LiveData<Int> = loyaltyActivityFacade.onPointsEarnedDataFromMealPlan
    val onLoyaltyError: LiveData<Unit> = loyaltyActivityFacade.onErrorFromMealPlan

    init {
        mealPlanShoppingListDialogFacade.actionClose.observeForever(doneActionObserver)
    }

    /**
     * Reads the current day and meal once and uses the same values in the request, the analytics
     * and the loyalty activity. If either is null, it dismisses without sending anything.
     */
    fun doneAction() {
        val selectedDay = calendarFacade.selectedDay.value
        val selectedMeal = mealSelection.selectedMeal.value

        if (selectedDay != null && selectedMeal != null) {

            // Progress turns on before the request. Every branch of the meal plan onError turns it
            // off.
            mealSelection.toggleDoneProgressOn()

            syncStateFacade.makeRequest(
                request = {
                    mealPlanRepository.addToMealPlan(
                        meals = listOf(
                            PlannedMeal(
                                selectedDay.calendar.formatDate(),
                                recipe.id,
                                selectedMeal.toString()
                            )
                        ),
                        block = it
                    )
                },
                onError = {
                    mealSelection.toggleDoneProgressOff()
                    when (it) {
                        // A missing connection goes to the network error event, not the generic
                        // one.
                        Cause.NO_INTERNET -> {
                            mealSelection.onNetworkError()
                        }
                        // A full meal plan gets its own event and analytics entry rather than the
                        // generic error.
                        Cause.LIMIT_EXCEEDED -> {
                            mealSelection.toggleDoneProgressOff()
                            _actionOnMealLimitExceeded.postCall()
                            analyticsLogger.logEvent(AnalyticsLogger.Event.MEAL_PLAN_ERROR_WHISK_FULL)
                        }
                        // A recipe the meal plan service does not know gets its own event and
                        // analytics entry.
                        Cause.RECIPE_NOT_IN_WHISK -> {
                            mealSelection.toggleDoneProgressOff()
                            _actionOnRecipeNotInWhisk.postCall()
                            analyticsLogger.logEvent(AnalyticsLogger.Event.MEAL_PLAN_ERROR_RECIPE_WHISK)
                        }
                        else -> mealSelection.onGenericError()
                    }
                },
                onSuccess = {
                    mealSelection.addedToMealPlan = true

                    analyticsLogger.logEvent(
                        AnalyticsLogger.Event.MEAL_PLAN_COMPLETE,
                        AnalyticsLogger.ParameterName.MEAL_TYPE to selectedMeal.toAnalyticsParameter(),
                        AnalyticsLogger.ParameterName.RECIPE_ID to recipe.id,
                        AnalyticsLogger.ParameterName.DATE to selectedDay.calendar.formatDate()
                    )
                    analyticsLogger.logEvent(
                        AnalyticsLogger.Event.MEAL_PLAN_ADD_DAYSAHEAD_CALENDAR,
                        AnalyticsLogger.ParameterName.DAY to Calendar.getInstance().getDaysDifference(
                            selectedDay.calendar
                        )
                    )

                    if (!isClubhouse()) {
                        // Outside the clubhouse, a successful add is followed by a second request
                        // that reports ADD_RECIPE_MEAL_PLAN with the same formatted date, so the
                        // meal plan entry is already saved if this one fails.
                        syncStateFacade.makeRequest(
                            request = {
                                loyaltyActivityFacade.sendActivity(
                                    LoyaltyActivityName.ADD_RECIPE_MEAL_PLAN,
                                    recipe.id,
                                    selectedMeal,
                                    selectedDay.calendar.formatDate(),
                                    null,
                                    null,
                                    isFromFavorites = fromFavorites
                                )
                            },
                            onError = {
                                if (it == Cause.NO_INTERNET) {
                                    // Loyalty failures caused by a missing connection show the
                                    // network error. Any other cause goes to the facade's meal
                                    // plan error stream.
                                    mealSelection.onNetworkError()
                                } else {
                                    loyaltyActivityFacade.onErrorFromMealPlan()
                                }
                                mealSelection.toggleDoneProgressOff()
                            },
                            onSuccess = {
                                if (onMilestoneOrLandmarkReached.value == false) {
                                    // Dismisses only when the value is exactly false. A null value
                                    // or true leaves the screen open for the milestone UI.
                                    _actionOnDismiss.postCall()
                                }
                            }
                        )
                    } else {
                        // In the clubhouse case no loyalty request is sent: the facade is told of
                        // the add and the screen closes.
                        mealPlanFacade.onRecipeAddedToMealPlanClubHouse()
                        _actionOnDismiss.postCall()
                    }

                    if (checkShowRateAppFlowAddMealPlanSecondTimeUseCase.execute()) {
                        // This runs after every successful add, whatever the loyalty request
                        // returns, because it sits outside that request's callbacks.
                        analyticsLogger.logEvent(AnalyticsLogger.Event.RATE_APP_SECOND_MEAL_PLAN)
                        navigation.navigateToAppReviewFlow()
                    }
                }
            )
        } else {
            // Without both a day and a meal there is nothing to save, so the screen just closes.
            _actionOnDismiss.postCall()
        }
    }

    /**
     * The observer registered in init is removed here. Without that, the facade would keep a
     * reference to this ViewModel after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        mealSelection.doOnCleared()
        mealPlanShoppingListDialogFacade.actionClose.removeObserver(doneActionObserver)
    }

    /**
     * Overrides the base toggle so that favoriting here also reports loyalty activity and can fall
     * back to a local save.
     */
    override fun onToggleFavoriteStatusButtonClicked() {
        _favoritesProgressIsVisible.postValue(true)
        // Launched on the io dispatcher before the toggle request, and awaited only in onError.
        // true means the recipe was not a favorite when read. For example, isFavorite false gives
        // true, so a failed add outside the clubhouse counts as saved locally.
        val isAddToFavoritesCall = viewModelScope.async(dispatcherMap.io) {
            recipeRepository.isFavorite(recipe.id).not()
        }

        // The repository flips the stored state, so the direction comes from isAddToFavoritesCall
        // on failure or from reading isFavorite again on success.
        syncStateFacade.makeRequest(
            request = {
                recipeRepository.toggleFavoriteStatusFor(recipe, action = it)
            },
            onError = {
                _favoritesProgressIsVisible.postValue(false)
                if (!isClubhouse() && isAddToFavoritesCall.await()) {
                    // A failed add outside the clubhouse is still reported to the user as saved
                    // locally.
                    _onFavoriteSavedLocally.postValue(Unit)
                } else {
                    // A failed removal, or any failure in the clubhouse, shows the generic error.
                    onGenericErrorEvent.postCall()
                }
            },
            onSuccess = {
                if (recipeRepository.isFavorite(recipe.id)) {
                    // Reading after the toggle: true means the recipe was just added, false means
                    // it was removed.
                    if (isClubhouse()) {
                        // Clubhouse adds only log the event and post onRecipeSavedEvent. No
                        // loyalty request is sent.
                        analyticsLogger.logEvent(
                            AnalyticsLogger.Event.FAVORITE_RECIPE,
                            Pair(AnalyticsLogger.ParameterName.RECIPE_ID, recipe.id)
                        )
                        _favoritesProgressIsVisible.postValue(false)
                        onRecipeSavedEvent.postValue(Unit)
                    } else {
                        // Adds outside the clubhouse report FAVORITE_RECIPE with isFromFavorites
                        // true. On failure the activity is kept through saveLoyaltyActivity, the
                        // offline event is logged, and the user sees the saved locally message.
                        syncStateFacade.makeRequest(
                            request = {
                                loyaltyActivityFacade.sendActivity(
                                    LoyaltyActivityName.FAVORITE_RECIPE,
                                    recipe.id,
                                    null,
                                    null,
                                    null,
                                    null,
                                    isFromFavorites = true
                                )
                            },
                            onError = {
                                analyticsLogger.logEvent(
                                    AnalyticsLogger.Event.FAVORITE_RECIPE_OFFLINE,
                                    Pair(AnalyticsLogger.ParameterName.RECIPE_ID, recipe.id)
                                )
                                saveLoyaltyActivity(recipe.id)
                                _favoritesProgressIsVisible.postValue(false)
                                _onFavoriteSavedLocally.postValue(Unit)
                            },
                            onSuccess = {
                                _favoritesProgressIsVisible.postValue(false)
                            }
                        )
                    }
                } else {
                    // Removals only log the event and hide progress. No loyalty request is sent.
                    analyticsLogger.logEvent(
                        AnalyticsLogger.Event.REMOVE_FROM_FAVORITES,
                        Pair(AnalyticsLogger.ParameterName.RECIPE_ID, recipe.id)
                    )
                    _favoritesProgressIsVisible.postValue(false)
                }
            }
        )
    }
}
