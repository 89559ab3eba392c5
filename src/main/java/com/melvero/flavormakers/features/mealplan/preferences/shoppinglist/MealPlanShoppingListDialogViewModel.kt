/*
 * Backs the dialog that asks whether meal plans should always add items to the shopping list. Both
 * button behaviours share one in-progress flag and call requestMealPlanGenerateShoppingList with
 * true or false. That call marks the question as asked and saves the choice into the stored meal
 * plan preferences. On success it logs an analytics event with the origin, and on success or error
 * it fires actionCancel so the fragment dismisses. When the view model is cleared, the facade is
 * told the dialog closed.
 */
package com.melvero.flavormakers.features.mealplan.preferences.shoppinglist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.IMealPlanPreferencesRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.features.mealplan.DialogButtonGroupBehavior
import com.melvero.flavormakers.tools.SingleLiveEvent

class MealPlanShoppingListDialogViewModel(
    private val origin: String,
    private val preferenceRepository: IPreferenceRepository,
    private val mealPlanPreferencesRepository: IMealPlanPreferencesRepository,
    private val mealPlanShoppingListDialogFacade: MealPlanShoppingListDialogFacade,
    private val analyticsLogger: AnalyticsLogger,
    dispatcherMap: DispatcherMap,
    crashReport: CrashReport
) : ConnectionAwareViewModel(dispatcherMap, crashReport) {

    private val _actionCancel = SingleLiveEvent<Any>()

    val actionCancel: LiveData<Any>
        get() = _actionCancel

    private val requestIsInProgress = MutableLiveData(false)

    /**
     * Both button behaviours receive the same requestIsInProgress, so they share that state.
     */
    val addButtonBehavior = object : DialogButtonGroupBehavior(requestIsInProgress) {
        override fun doOnButtonClicked() {
            requestMealPlanGenerateShoppingList(true)
        }
    }

    val cancelButtonBehavior = object : DialogButtonGroupBehavior(requestIsInProgress) {
        override fun doOnButtonClicked() {
            requestMealPlanGenerateShoppingList(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        mealPlanShoppingListDialogFacade.onClose()
    }

    fun requestMealPlanGenerateShoppingList(
        alwaysAdd: Boolean
    ) {
        // This is set before the request runs, so the question counts as asked even if saving
        // fails.
        preferenceRepository.mealPlanPreferenceShoppingListAsked = true
        // The dialog closes whether the preference update succeeds or fails
        performRequestSafely(
            onSuccess = {
                analyticsLogger.logEvent(
                    if (alwaysAdd)
                        AnalyticsLogger.Event.MEAL_PLAN_SHOPPING_LIST_ALWAYS_ADD
                    else AnalyticsLogger.Event.MEAL_PLAN_SHOPPING_LIST_DONT_ADD,
                    AnalyticsLogger.ParameterName.ORIGIN to origin
                )
                _actionCancel.call()
            },
            onError = { _actionCancel.call() },
            block = {
                mealPlanPreferencesRepository.get()?.copy(mealPlanGenerateShoppingList = alwaysAdd)?.also {
                    // If get returns null, no preferences are stored, so nothing is saved.
                    mealPlanPreferencesRepository.save(it)
                }
            }
        )
    }
}
