/*
 * Holds the state of an add-to-meal-plan screen for one recipe as LiveData: three meal toggle
 * buttons, a done button with progress, and the selected calendar day. Subclasses supply the
 * coroutine scope and handle done clicks, network errors and other errors. A calendar range event
 * starts a request through syncStateFacade to the repository. On success, and on every change of
 * the calendar's selected day, all meals are reset and then meals already planned for this recipe
 * on that day are marked selected and disabled. Choosing a meal sets selectedMeal, which drives
 * the done button's enabled and activated states, and selections, day changes and cancels are
 * logged to analytics.
 */
package com.melvero.flavormakers.features.mealplan.mealselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.DATE
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.MEAL_TYPE
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.RECIPE_ID
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.SCREEN
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterValue.ADD_TO_MEAL_PLAN
import com.melvero.flavormakers.common.extensions.formatDate
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.enums.toAnalyticsParameter
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.mealplan.calendar.CalendarFacade
import com.melvero.flavormakers.tools.ProgressDoneButtonBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class MealSelectionBehavior(
    val recipe: Recipe,
    val mealPlanRepository: IMealPlanRepository,
    val dispatcherMap: DispatcherMap,
    val syncStateFacade: SyncStateFacade,
    val calendarFacade: CalendarFacade,
    val analyticsLogger: AnalyticsLogger
) {
  /* Meal Buttons */
  val breakfastSelectedState = MutableLiveData<Boolean>(false)
  val lunchSelectedState = MutableLiveData<Boolean>(false)
  val dinnerSelectedState = MutableLiveData<Boolean>(false)
  val breakfastEnabledState = MutableLiveData<Boolean>(true)
  val lunchEnabledState = MutableLiveData<Boolean>(true)
  val dinnerEnabledState = MutableLiveData<Boolean>(true)

  /**
   * Loading indicator for the calendar request, separate from the done button's own progress in
   * _doneProgressIsVisible.
   */
  private val _progressIsVisible = MutableLiveData(false)
  private val _selectedMeal = MutableLiveData<MealType?>()

  /**
   * This class only reads this flag, in doOnCleared, where false leads to a cancel event.
   */
  var addedToMealPlan = false
  /**
   * True from the start of a range request until its error or success callback runs; the
   * selected-day observer checks it before showing progress.
   */
  private var requestIsActive = false

  private val _doneProgressIsVisible = MutableLiveData(false)
  /**
   * Fed by two sources, so whichever emitted last decides: visible done progress gives false, a
   * non-null selected meal gives true.
   */
  private val _doneButtonIsEnabled = MediatorLiveData<Boolean>()
  private val _doneButtonIsActivated = MediatorLiveData<Boolean>()

  val progressIsVisible: LiveData<Boolean>
    get() = _progressIsVisible
  val selectedMeal: LiveData<MealType?>
    get() = _selectedMeal

  val breakfastButtonBehavior = object : MealButtonBehavior {
    override val selectedState: LiveData<Boolean>
      get() = breakfastSelectedState
    override val enabledState: LiveData<Boolean>
      get() = breakfastEnabledState

    override fun onButtonClicked() {
      // Button clicks pass notifyAccessibility = true, while selectMealBy leaves it false, so only
      // user clicks emit accessibilitySelectedMeal.
      onMealSelected(breakfastSelectedState, notifyAccessibility = true)
    }
  }

  val lunchButtonBehavior = object : MealButtonBehavior {
    override val selectedState: LiveData<Boolean>
      get() = lunchSelectedState
    override val enabledState: LiveData<Boolean>
      get() = lunchEnabledState

    override fun onButtonClicked() {
      onMealSelected(lunchSelectedState, notifyAccessibility = true)
    }
  }

  val dinnerButtonBehavior = object : MealButtonBehavior {
    override val selectedState: LiveData<Boolean>
      get() = dinnerSelectedState
    override val enabledState: LiveData<Boolean>
      get() = dinnerEnabledState

    override fun onButtonClicked() {
      onMealSelected(dinnerSelectedState, notifyAccessibility = true)
    }
  }

  /* Done Button */
  val doneBehavior = object : ProgressDoneButtonBehavior {
    override val progressIsVisible: LiveData<Boolean>
      get() = _doneProgressIsVisible
    override val buttonIsEnabled: LiveData<Boolean>
      get() = _doneButtonIsEnabled
    override val buttonIsActivated: LiveData<Boolean>
      get() = _doneButtonIsActivated

    override fun onButtonClicked() {
      onDoneButtonClicked()
    }
  }

  /* Calendar */
  private val _selectedDay = MediatorLiveData<CalendarFacade.Day?>()
  val selectedDay: LiveData<CalendarFacade.Day?>
    get() = _selectedDay

  abstract val coroutineScope: CoroutineScope
  abstract val enableTransitions: Boolean

  /**
   * MediatorLiveData only observes its sources while it has an active observer, so these callbacks
   * run only while the UI observes selectedDay and the done button states.
   */
  init {
    /* Done Button */
    _doneButtonIsEnabled.addSource(_doneProgressIsVisible) {
      _doneButtonIsEnabled.value = !it
    }

    _doneButtonIsEnabled.addSource(selectedMeal) {
      _doneButtonIsEnabled.value = it != null
    }

    _doneButtonIsActivated.addSource(selectedMeal) {
      _doneButtonIsActivated.value = it != null
    }

    /* Calendar */
    _selectedDay.addSource(calendarFacade.requestRangeEvent) { range ->
      syncStateFacade.makeRequest(
          request = { requestCallback ->
            requestIsActive = true

            if (calendarFacade.updateMealsContentStatus()) {
              // postValue lets the request block set this from any thread.
              _progressIsVisible.postValue(true)
            }

            mealPlanRepository.getMealPlansBy(range, block = requestCallback)
          },
          onError = {
            requestIsActive = false
            _progressIsVisible.postValue(false)

            if (it == Cause.NO_INTERNET) {
              onNetworkError()
            } else {
              onGenericError()
            }
          },
          onSuccess = {
            requestIsActive = false

            calendarFacade.updateMealIndicators()

            if (calendarFacade.updateMealsContentStatus()) {
              // Resets every meal, then marks the meals already planned for the calendar's current
              // day; if no day is selected, the success lambda returns before reaching the next
              // steps.
              resetAllMealStatus()

              toggleMealsEnabledStatus(calendarFacade.selectedDay.value ?: return@makeRequest)
            }

            _progressIsVisible.postValue(false)
          })
    }

    _selectedDay.addSource(calendarFacade.selectedDay) {
      // Progress is shown only when updateMealsContentStatus returns true and a range request is
      // still in flight.
      if (calendarFacade.updateMealsContentStatus() && requestIsActive) {
        _progressIsVisible.value = true
      }

      resetAllMealStatus()

      // The repository lookup runs on the io dispatcher, and toggleMealsEnabledStatus switches to
      // ui for its LiveData writes.
      coroutineScope.launch(dispatcherMap.io) {
        toggleMealsEnabledStatus(it)
      }

      // Only this source sets _selectedDay; the two sources below only log analytics events.
      _selectedDay.value = it
    }

    _selectedDay.addSource(calendarFacade.actionGoToToday) {
      analyticsLogger.logEvent(
          event = AnalyticsLogger.Event.MEAL_PLAN_GO_TO_TODAY,
          params = *arrayOf(SCREEN to ADD_TO_MEAL_PLAN))
    }

    _selectedDay.addSource(calendarFacade.actionDaySelectedByUser) { date ->
      analyticsLogger.logEvent(
          event = AnalyticsLogger.Event.MEAL_PLAN_SELECT_DAY,
          params = *arrayOf(DATE to date, RECIPE_ID to recipe.id))
    }
  }

  abstract fun onDoneButtonClicked()
  abstract fun onNetworkError()
  abstract fun onGenericError()

  fun doOnCleared() {
    calendarFacade.clearCache()

    if (!addedToMealPlan) {
      // A cancel event needs both a selected day and a selected meal; if either is missing,
      // nothing is logged.
      val selectedDate = _selectedDay.value?.calendar?.formatDate() ?: return
      val selectedMeal = _selectedMeal.value ?: return

      analyticsLogger.logEvent(
          event = AnalyticsLogger.Event.MEAL_PLAN_CANCEL,
          params = *arrayOf(MEAL_TYPE to selectedMeal,
              RECIPE_ID to recipe.id,
              DATE to selectedDate))
    }
  }

  fun toggleDoneProgressOff() {
    _doneProgressIsVisible.postValue(false)
  }

  fun toggleDoneProgressOn() {
    _doneProgressIsVisible.postValue(true)
  }

  /**
   * Acts like a radio group: the passed state becomes selected and sets selectedMeal, and the
   * other two are cleared only if they are enabled, so meals already planned stay selected.
   * Example: with lunch planned (selected, disabled), choosing breakfast leaves breakfast true,
   * lunch true, dinner false, and selectedMeal set to breakfast. If the passed state is none of
   * the three, only the clearing happens.
   */
  fun onMealSelected(mealSelectedState: MutableLiveData<Boolean>,
      logAnalytics: Boolean = true, notifyAccessibility: Boolean = false) {
    if (notifyAccessibility) {
      _accessibilitySelectedMeal.postValue(Unit)
    }

    if (mealSelectedState == breakfastSelectedState) {
      _selectedMeal.value = MealType.MEAL_TYPE_BREAKFAST
      breakfastSelectedState.value = true
    } else if (breakfastEnabledState.value == true) {
      breakfastSelectedState.value = false
    }

    if (mealSelectedState == lunchSelectedState) {
      _selectedMeal.value = MealType.MEAL_TYPE_LUNCH
      lunchSelectedState.value = true
    } else if (lunchEnabledState.value == true) {
      lunchSelectedState.value = false
    }

    if (mealSelectedState == dinnerSelectedState) {
      _selectedMeal.value = MealType.MEAL_TYPE_DINNER
      dinnerSelectedState.value = true
    } else if (dinnerEnabledState.value == true) {
      dinnerSelectedState.value = false
    }

    if (logAnalytics) {
      // Selection state is already updated at this point, so an early return here skips only the
      // analytics event.
      val selectedDate = _selectedDay.value?.calendar?.formatDate() ?: return
      val selectedMeal = _selectedMeal.value ?: return

      analyticsLogger.logEvent(
          event = AnalyticsLogger.Event.MEAL_PLAN_SELECT_MEAL,
          params = *arrayOf(
              MEAL_TYPE to selectedMeal.toAnalyticsParameter(),
              RECIPE_ID to recipe.id,
              DATE to selectedDate
          ))
    }
  }

  /**
   * Selects a meal from code rather than from a click, with no analytics event and no
   * accessibility notice.
   */
  fun selectMealBy(mealType: MealType) {
    when (mealType) {
      MealType.MEAL_TYPE_BREAKFAST -> onMealSelected(breakfastSelectedState, false)
      MealType.MEAL_TYPE_LUNCH -> onMealSelected(lunchSelectedState, false)
      MealType.MEAL_TYPE_DINNER -> onMealSelected(dinnerSelectedState, false)
    }
  }

  private val _accessibilitySelectedMeal = MutableLiveData<Unit>()
  val accessibilitySelectedMeal: LiveData<Unit>
    get() = _accessibilitySelectedMeal

  /**
   * Marks a meal as already planned: selected but disabled, so onMealSelected will not clear it.
   */
  fun toggleMealStatusBy(mealSelectedState: MutableLiveData<Boolean>,
      mealEnabledState: MutableLiveData<Boolean>) {
    mealSelectedState.value = true
    mealEnabledState.value = false
  }

  /**
   * Launched on the ui dispatcher because it writes values directly. Clearing selectedMeal also
   * turns the done button's enabled and activated states to false.
   */
  private fun resetAllMealStatus() = coroutineScope.launch(dispatcherMap.ui) {
    _selectedMeal.value = null

    breakfastSelectedState.resetMealStatusBy(breakfastEnabledState)
    lunchSelectedState.resetMealStatusBy(lunchEnabledState)
    dinnerSelectedState.resetMealStatusBy(dinnerEnabledState)
  }

  private fun MutableLiveData<Boolean>.resetMealStatusBy(mealEnabledState: MutableLiveData<Boolean>) {
    value = false
    mealEnabledState.value = true
  }

  /**
   * getMealsBy runs on the caller's dispatcher, and a null result leaves every meal in its reset
   * state. Each returned meal locks its button, so two meals, breakfast and dinner, leave only
   * lunch selectable.
   */
  open suspend fun toggleMealsEnabledStatus(day: CalendarFacade.Day) {
    val meals = mealPlanRepository.getMealsBy(recipe, day)
    withContext(dispatcherMap.ui) {
      meals?.forEach {
        when (it.mealType) {
          MealType.MEAL_TYPE_BREAKFAST -> toggleMealStatusBy(breakfastSelectedState,
              breakfastEnabledState)
          MealType.MEAL_TYPE_LUNCH -> toggleMealStatusBy(lunchSelectedState, lunchEnabledState)
          MealType.MEAL_TYPE_DINNER -> toggleMealStatusBy(dinnerSelectedState, dinnerEnabledState)
        }
      }
    }
  }
}
