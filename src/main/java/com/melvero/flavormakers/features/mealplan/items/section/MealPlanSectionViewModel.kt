/*
 * Backs one meal-plan section, holding its meals for one date and meal type. Add and move clicks
 * are logged to analytics and passed to navigation. Removal runs through SyncStateFacade and
 * shares one progress flag with the dialog button behavior: the flag goes true when the request
 * starts and false when either callback arrives. On success a one-shot event fires and
 * MealPlanFacade is notified.
 */
package com.melvero.flavormakers.features.mealplan.items.section

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.common.extensions.formatDate
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.domain.model.Meal
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.mealplan.MealPlanFacade
import com.melvero.flavormakers.features.mealplan.calendar.CalendarFacade
import com.melvero.flavormakers.tools.DialogProgressButtonBehavior
import com.melvero.flavormakers.tools.SingleLiveEvent

class MealPlanSectionViewModel(
    private val section: MealPlanSection,
    private val selectedDay: LiveData<CalendarFacade.Day>,
    private val mealPlanRepository: IMealPlanRepository,
    private val mealPlanFacade: MealPlanFacade,
    private val syncStateFacade: SyncStateFacade,
    private val navigation: MealPlanSectionNavigation,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    val sectionTitle = section.title
    private val meals: List<Meal> = section.meals
    /**
     * Computed once at construction from the section's meals, so it does not change later.
     */
    val isEnabled = meals.isNotEmpty()

    private val _actionOnRemoveFromMealPlan = SingleLiveEvent<Any>()
    val actionOnRemoveFromMealPlan: LiveData<Any> get() = _actionOnRemoveFromMealPlan

    private val _progressIsVisible = MutableLiveData(false)

    val removeMealPlanBehavior = object : DialogProgressButtonBehavior {
        override val positiveButtonIsEnabled: LiveData<Boolean>
            get() = _progressIsVisible.map { !it }
        override val progressIsVisible: LiveData<Boolean>
            get() = _progressIsVisible
    }

    fun onAddRecipeClick() {
        // Does nothing if no day is selected. If formatDate yields null, nothing is logged or
        // navigated either.
        val day = selectedDay.value?.calendar ?: return
        day.formatDate()?.let {
            analyticsLogger.logEvent(AnalyticsLogger.Event.MEAL_PLAN_ADD_RECIPE,
                AnalyticsLogger.ParameterName.MEAL_TYPE to section.mealType,
                AnalyticsLogger.ParameterName.DATE to it)
            navigation.navigateToMealPlanAddRecipe(it, section.mealType)
        }
    }

    /**
     * Returns null for an out-of-range position and Unit once navigation has started, so the
     * caller can tell the two apart.
     */
    fun onMoveRecipeCalled(mealPosition: Int): Unit? {
        val removedMeal = meals.getOrNull(mealPosition) ?: return null
        analyticsLogger.logEvent(AnalyticsLogger.Event.MEAL_PLAN_MOVE_RECIPE)
        navigation.navigateToMoveRecipe(section.date, removedMeal)
        return Unit
    }

    fun onRemoveMealPlanItem(removedMealPosition: Int) {
        val removedMeal = meals.getOrNull(removedMealPosition) ?: return
        // postValue is used because these lambdas may run off the main thread. Progress is shown
        // only once the facade actually invokes the request.
        syncStateFacade.makeRequest(request = { callback ->
            _progressIsVisible.postValue(true)
            mealPlanRepository.removeMealFromMealPlan(
                section.date,
                removedMeal.remoteId,
                callback
            )
        }, onError = { error ->
            _progressIsVisible.postValue(false)
            when (error) {
                // Only NO_INTERNET gets the network message; any other cause falls back to the
                // generic error.
                Cause.NO_INTERNET -> mealPlanFacade.onNetworkError()
                else -> mealPlanFacade.onGenericError()
            }
            mealPlanFacade.onMealRequestFinished()
        }, onSuccess = {
            _progressIsVisible.postValue(false)
            _actionOnRemoveFromMealPlan.postCall()
            mealPlanFacade.onRecipeSuccessfullyRemoved()
            analyticsLogger.logEvent(
                AnalyticsLogger.Event.MEAL_PLAN_DELETE_RECIPE,
                AnalyticsLogger.ParameterName.MEAL_TYPE to removedMeal.mealType,
                AnalyticsLogger.ParameterName.RECIPE_ID to removedMeal.recipe.id)
        })
    }

    companion object {
    }

}
