/*
 * Drives the meal plan screen. It turns login state, calendar selection and meal request events
 * into the MealPlan for the selected day, along with progress, autofill and snackbar signals. When
 * the user is logged in, a range request goes through syncStateFacade. On success the calendar
 * indicators refresh, and the selected day's plan is read on the IO dispatcher and posted to
 * mealPlan. The plain fields requestIsActive and userIsLoggedInState are shared between these
 * callbacks, so the order in which login and calendar events arrive affects what gets fetched.
 */
package com.melvero.flavormakers.features.mealplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.common.extensions.formatDate
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.SyncConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.MealPlan
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IMealPlanPreferencesRepository
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.mealplan.autofill.MealPlanAutofillMediator
import com.melvero.flavormakers.features.mealplan.calendar.CalendarFacade
import com.melvero.flavormakers.features.mealplan.moverecipe.MoveRecipeMediator
import com.melvero.flavormakers.tools.ActivityAwareMediatorLiveData
import com.melvero.flavormakers.tools.AppLog
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlinx.coroutines.launch
import java.util.Calendar

class MealPlanViewModel(
    authenticationRepository: IAuthenticationRepository,
    private val mealPlanRepository: IMealPlanRepository,
    private val mealPlanPreferencesRepository: IMealPlanPreferencesRepository,
    val calendarFacade: CalendarFacade,
    private val mealPlanFacade: MealPlanFacade,
    private val moveRecipeMediator: MoveRecipeMediator,
    val autofillMediator: MealPlanAutofillMediator,
    private val syncStateFacade: SyncStateFacade,
    private val navigation: MealPlanNavigation,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherMap: DispatcherMap,
    loyaltyActivityFacade: ILoyaltyActivityFacade,
    crashReport: CrashReport
) : SyncConnectionAwareViewModel(dispatcherMap, crashReport) {

    companion object;

    /**
     * Set to true when a range request starts and back to false in its success or error callback;
     * the selectedDay source reads it to decide whether a day change shows progress.
     */
    private var requestIsActive = false
    /**
     * Holds the last value seen by the userIsLoggedIn mapping; the requestRangeEvent source checks
     * it synchronously and drops requests while it is false.
     */
    private var userIsLoggedInState = false

    /**
     * This mapping has side effects: each true value starts a range fetch for
     * calendarFacade.currentRange and rechecks the preference questions, while false is only
     * recorded.
     */
    val userIsLoggedIn: LiveData<Boolean> = authenticationRepository.observeUserLoggedState().map { isLoggedIn ->
        userIsLoggedInState = isLoggedIn
        if (isLoggedIn) {
            makeRangeRequest(calendarFacade.currentRange)
            updateMealPlanPreferencesQuestionsStatus()
        }
        isLoggedIn
    }

    /**
     * Receives the answered-questions flag posted by updateMealPlanPreferencesQuestionsStatus,
     * which is also passed in as its callback.
     */
    private val mealPlanPreferencesQuestionsWereAnswered =
        ActivityAwareMediatorLiveData<Boolean>(::updateMealPlanPreferencesQuestionsStatus)

    /**
     * Autofill visibility is a straight copy of the answered-questions flag.
     */
    private val _autofillIsVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(mealPlanPreferencesQuestionsWereAnswered) {
            value = it
        }
    }
    private val _progressIsVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _actionShowConfirmationSnackbar: SingleLiveEvent<Int> = SingleLiveEvent()

    val actionOnMoveDismissed get() = moveRecipeMediator.actionCloseCallback
    val autofillIsVisible: LiveData<Boolean> = _autofillIsVisible
    val onLoyaltyLimitReached = loyaltyActivityFacade.onLimitReached
    val onLoyaltyError = loyaltyActivityFacade.onError
    val onLoyaltyPointsEarned = loyaltyActivityFacade.onPointsEarnedData
    val onRecipeAddedToMealPlanClubHouse = mealPlanFacade.onRecipeAddedToMealPlanClubHouse
    val actionShowConfirmationSnackbar: LiveData<Int> = _actionShowConfirmationSnackbar
    val progressIsVisible: LiveData<Boolean> = _progressIsVisible
    /**
     * Every source below only delivers while this mediator has an active observer, because
     * MediatorLiveData observes its sources only when it is active. Observing mealPlan is
     * therefore what drives the fetching.
     */
    private val _mealPlan = ActivityAwareMediatorLiveData<MealPlan>({
        updateMealPlan()
    }).apply {
        addSource(calendarFacade.requestRangeEvent) {
            if (!userIsLoggedInState) return@addSource

            makeRangeRequest(it)
        }
        addSource(calendarFacade.selectedDay) {
            // A day change shows the spinner only when a range request is already in flight and
            // updateMealsContentStatus returns true. The day's plan is loaded from the repository
            // either way.
            if (calendarFacade.updateMealsContentStatus() && requestIsActive) {
                _progressIsVisible.value = true
            }
            loadMealPlan(it)
        }
        addSource(mealPlanFacade.mealRequestFinishedEvent) {
            updateMealPlan()
        }
        // Going to today only logs an analytics event here.
        addSource(calendarFacade.actionGoToToday) {
            analyticsLogger.logEvent(
                AnalyticsLogger.Event.MEAL_PLAN_GO_TO_TODAY,
                AnalyticsLogger.ParameterName.SCREEN to AnalyticsLogger.ParameterValue.MEAL_PLAN_TAB
            )
        }
        addSource(mealPlanFacade.recipeSuccessfullyRemovedEvent) {
            _actionShowConfirmationSnackbar.postValue(R.string.meal_plan_remove_meal_successful)
        }
    }
    val mealPlan: LiveData<MealPlan> get() = _mealPlan

    val onDinnersForTheWeekRecipesSuccessfullyAdded = mealPlanFacade.onDinnersOfTheWeekRecipesSuccessfullyAdded

    /**
     * Clears the calendar cache once the ViewModel is destroyed.
     */
    override fun onCleared() {
        calendarFacade.clearCache()
    }

    fun onAutofillButtonClicked() = navigation.navigateToAutofill()

    fun onJoinFlavorMakerButtonClicked() = navigation.navigateToJoinFlavorMaker()

    fun onSwipeToRefresh() {
        // Does nothing when no day is selected. Otherwise it refetches the range built around that
        // day with isRefresh set, which forces the spinner, and logs the refresh event only on
        // success.
        val selectedDate = calendarFacade.selectedDay.value?.calendar ?: return
        makeRangeRequest(
            calendarRange = CalendarFacade.getRangeFrom(selectedDate),
            isRefresh = true,
            onSuccessCallback = { analyticsLogger.logEvent(AnalyticsLogger.Event.PULL_TO_REFRESH_MEAL_PLAN) }
        )
    }

    /**
     * The repository read runs on the IO dispatcher, so the result is posted with postValue rather
     * than set; the day is keyed by its formatted date.
     */
    fun loadMealPlan(day: CalendarFacade.Day) {
        viewModelScope.launch(dispatcherMap.io) {
            _mealPlan.postValue(mealPlanRepository.getMealPlanBy(day.calendar.formatDate()))
        }
    }

    /**
     * The request lambda receives onLoadingCallback from syncStateFacade and hands it to the
     * repository. Both outcomes clear requestIsActive and hide progress, so the spinner does not
     * stay up after a failure.
     */
    fun makeRangeRequest(calendarRange: Pair<Calendar, Calendar>, isRefresh: Boolean = false, onSuccessCallback: () -> Unit = {}) {
        syncStateFacade.makeRequest(
            request = { onLoadingCallback ->
                requestIsActive = true
                if (calendarFacade.updateMealsContentStatus() || isRefresh) {
                    // A refresh always shows progress; otherwise it depends on
                    // updateMealsContentStatus.
                    _progressIsVisible.postValue(true)
                }
                mealPlanRepository.getMealPlansBy(calendarRange, isRefresh, onLoadingCallback)
            },
            onError = { cause ->
                requestIsActive = false
                _progressIsVisible.postValue(false)
                when (cause) {
                    // Only Cause.NO_INTERNET gets the network error; every other cause falls back
                    // to the generic error.
                    Cause.NO_INTERNET -> mealPlanFacade.onNetworkError()
                    else -> mealPlanFacade.onGenericError()
                }
            },
            onSuccess = {
                onSuccessCallback()
                requestIsActive = false
                _progressIsVisible.postValue(false)
                calendarFacade.updateMealIndicators()
                if (calendarFacade.updateMealsContentStatus()) {
                    // The selected day is reloaded only when updateMealsContentStatus reports true
                    // after the indicators are refreshed.
                    calendarFacade.selectedDay.value?.apply { loadMealPlan(this) }
                }
            }
        )
    }

    /**
     * Refreshes the indicators and then reloads the selected day; it runs as the _mealPlan
     * callback and whenever a meal request finishes.
     */
    fun updateMealPlan() {
        calendarFacade.updateMealIndicators()
        calendarFacade.selectedDay.value?.apply { loadMealPlan(this) }
    }

    fun updateMealPlanPreferencesQuestionsStatus() {
        performRequestSafely {
            try {
                // Missing preferences or cookPreferences count as unanswered (false). On an
                // exception the error is logged and the previous value is kept.
                mealPlanPreferencesQuestionsWereAnswered.postValue(mealPlanPreferencesRepository.get()?.cookPreferences?.questionsWereAnswered ?: false)
            }  catch (e: Exception) {
                AppLog.e(tag = "MealPlanViewModel", message = "error when fetching meal plan preferences", throwable = e)
            }
        }
    }
}
