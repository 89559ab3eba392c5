/*
 * Drives a dialog that moves a meal already in the plan to another day or meal slot. It builds an
 * anonymous MealSelectionBehavior bound to viewModelScope and exposes that behavior's buttons and
 * progress state to the view. On done, the calendar's selected day and the selected meal type are
 * compared with the original date and meal. The dialog then either closes without a request or
 * asks the repository, through syncStateFacade, to update the meal. Results reach the view as
 * one-shot SingleLiveEvent signals for dismissal, meal-limit, network and generic errors.
 */
package com.melvero.flavormakers.features.mealplan.moverecipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName
import com.melvero.flavormakers.common.extensions.formatDate
import com.melvero.flavormakers.common.extensions.getDaysDifference
import com.melvero.flavormakers.common.extensions.sameDayAs
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.enums.toAnalyticsParameter
import com.melvero.flavormakers.domain.model.Meal
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.extensions.toCalendar
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.mealplan.MealPlanFacade
import com.melvero.flavormakers.features.mealplan.calendar.CalendarFacade
import com.melvero.flavormakers.features.mealplan.mealselection.MealButtonBehavior
import com.melvero.flavormakers.features.mealplan.mealselection.MealSelectionBehavior
import com.melvero.flavormakers.tools.ProgressDoneButtonBehavior
import com.melvero.flavormakers.tools.SingleLiveEvent
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * oldDate is sent to updateMeal unchanged as the meal's current date, and toggleMealsEnabledStatus
 * compares it as a string with formatDate() output, so the two strings must use the same format.
 */
class MoveRecipeViewModel(
    private val oldDate: String,
    private val meal: Meal,
    private val mealPlanRepository: IMealPlanRepository,
    private val dispatcherMap: DispatcherMap,
    private val moveRecipeMediator: MoveRecipeMediator,
    private val mealPlanFacade: MealPlanFacade,
    private val syncStateFacade: SyncStateFacade,
    private val calendarFacade: CalendarFacade,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {
    /**
     * Each of these events is fired with postCall and carries no payload, so observers react only
     * to the fact that it fired.
     */
    private val _actionOnDismiss = SingleLiveEvent<Any>()
    val actionOnDismiss: LiveData<Any>
        get() = _actionOnDismiss

    private val _actionOnMealLimitExceeded = SingleLiveEvent<Any>()
    val actionOnMealLimitExceeded: LiveData<Any>
        get() = _actionOnMealLimitExceeded

    private val _onNetworkError = SingleLiveEvent<Any>()
    val onNetworkError: LiveData<Any>
        get() = _onNetworkError

    private val _onGenericError = SingleLiveEvent<Any>()
    val onGenericError: LiveData<Any>
        get() = _onGenericError

    /**
     * The anonymous subclass supplies the coroutine scope and replaces the done, error and
     * meal-enabling steps with move-specific logic.
     */
    val mealSelection: MealSelectionBehavior = object: MealSelectionBehavior(
        meal.recipe,
        mealPlanRepository,
        dispatcherMap,
        syncStateFacade,
        calendarFacade,
        analyticsLogger
    ) {
        override val coroutineScope: CoroutineScope
            get() = viewModelScope
        override var enableTransitions: Boolean = false

        override fun onDoneButtonClicked() {
            // Both values are read when the button is clicked; a null day or meal means nothing is
            // selected, and the dialog just closes.
            val selectedDay = calendarFacade.selectedDay.value
            val selectedMeal = selectedMeal.value

            // Nothing to move when neither the day nor the meal changed
            if (selectedDay == null || selectedMeal == null || (selectedDay.calendar.sameDayAs(oldDate.toCalendar()) && selectedMeal == meal.mealType)) {
                // For example, if the meal was lunch on oldDate and the user keeps that day and
                // lunch, no request is sent.
                _actionOnDismiss.postCall()
            } else {
                // Progress is switched off again in onError; the success path dismisses the dialog
                // instead.
                toggleDoneProgressOn()
                // makeRequest passes a value into the request lambda, which is forwarded as
                // updateMeal's last argument; the new date is formatted from the selected
                // calendar.
                syncStateFacade.makeRequest(request = {
                    mealPlanRepository.updateMeal(
                        meal.remoteId,
                        oldDate,
                        selectedDay.calendar.formatDate(),
                        selectedMeal,
                        it
                    )
                }, onError = { cause ->
                    toggleDoneProgressOff()
                    when(cause) {
                        // Each failure cause maps to a separate view event, and only the limit
                        // case is also logged.
                        Cause.NO_INTERNET -> onNetworkError()
                        Cause.LIMIT_EXCEEDED -> {
                            _actionOnMealLimitExceeded.postCall()
                            analyticsLogger.logEvent(Event.MEAL_PLAN_ERROR_WHISK_FULL)
                        }
                        else -> onGenericError()
                    }
                }, onSuccess = {
                    addedToMealPlan = true

                    analyticsLogger.logEvent(
                        event = Event.MEAL_PLAN_COMPLETE,
                        ParameterName.MEAL_TYPE to selectedMeal.toAnalyticsParameter(),
                        ParameterName.RECIPE_ID to recipe.id,
                        ParameterName.DATE to selectedDay.calendar.formatDate(),
                    )

                    analyticsLogger.logEvent(
                        event = Event.MEAL_PLAN_ADD_DAYSAHEAD_CALENDAR,
                        ParameterName.DAY to Calendar.getInstance().getDaysDifference(selectedDay.calendar)
                    )

                    _actionOnDismiss.postCall()
                    mealPlanFacade.onRecipeSuccessfullyMoved()
                })
            }
        }

        override fun onGenericError() {
            _onGenericError.postCall()
        }

        override fun onNetworkError() {
            _onNetworkError.postCall()
        }

        override suspend fun toggleMealsEnabledStatus(day: CalendarFacade.Day) {
            // This is true only when the displayed day formats to exactly the oldDate string.
            val isOriginalDay = day.calendar.formatDate() == oldDate
            val meals = mealPlanRepository.getMealsBy(recipe, day)
            // The repository lookup runs in the caller's context, and only the selection-state
            // changes are switched to the ui dispatcher. A null result changes nothing.
            withContext(dispatcherMap.ui) {
                meals?.forEach {
                    // On the original day, the slot that holds the meal being moved is selected
                    // instead of toggled, so it shows as the current choice. Other slots that
                    // already hold this recipe go through toggleMealStatusBy.
                    if (it.mealType == meal.mealType && isOriginalDay) {
                        selectMealBy(it.mealType)
                    } else {
                        when(it.mealType) {
                            MealType.MEAL_TYPE_BREAKFAST -> toggleMealStatusBy(breakfastSelectedState, breakfastEnabledState)
                            MealType.MEAL_TYPE_LUNCH -> toggleMealStatusBy(lunchSelectedState, lunchEnabledState)
                            MealType.MEAL_TYPE_DINNER -> toggleMealStatusBy(dinnerSelectedState, dinnerEnabledState)
                        }
                    }
                }
            }
        }
    }

    /**
     * These getters forward to mealSelection, so the view binds to the same behavior objects the
     * done logic uses.
     */
    val lunchButtonBehavior: MealButtonBehavior
        get() = mealSelection.lunchButtonBehavior

    val breakfastButtonBehavior: MealButtonBehavior
        get() = mealSelection.breakfastButtonBehavior

    val dinnerButtonBehavior: MealButtonBehavior
        get() = mealSelection.dinnerButtonBehavior

    val doneBehavior: ProgressDoneButtonBehavior
        get() = mealSelection.doneBehavior

    val progressIsVisible: LiveData<Boolean>
        get() = mealSelection.progressIsVisible

    init {
        // Preselecting the original meal type means that a done click with no changes takes the
        // dismiss path.
        mealSelection.selectMealBy(meal.mealType)
    }

    public override fun onCleared() {
        // The selection behavior is cleaned up first, then the mediator is told that the dialog
        // closed.
        mealSelection.doOnCleared()
        moveRecipeMediator.onClose()
    }
}
