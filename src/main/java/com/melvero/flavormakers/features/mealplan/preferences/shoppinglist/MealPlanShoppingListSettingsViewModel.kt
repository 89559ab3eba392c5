/*
 * Lets a settings screen turn shopping-list generation for meal plans on or off. The switch state
 * is LiveData seeded from the preferences given to the constructor. onSwitchChanged shows progress
 * and saves a copy of those preferences through the base class's performRequestSafely. On success
 * it logs an analytics event and commits the new value; on error it stores the opposite of the
 * requested value. Failures reported through the base class's error hooks become one-shot events
 * that ask the screen to show a no-internet or generic error message.
 */
package com.melvero.flavormakers.features.mealplan.preferences.shoppinglist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.domain.repository.IMealPlanPreferencesRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.tools.SingleLiveEvent

class MealPlanShoppingListSettingsViewModel(
    private val mealPlanPreferences: MealPlanPreferences,
    private val preferenceRepository: IPreferenceRepository,
    private val mealPlanPreferencesRepository: IMealPlanPreferencesRepository,
    private val analyticsLogger: AnalyticsLogger,
    dispatcherMap: DispatcherMap,
    crashReport: CrashReport
) : ConnectionAwareViewModel(
    dispatcherMap,
    crashReport
) {

    /**
     * Set to true when a save starts, and set back to false in both onSuccess and onError.
     */
    private val _progressIsVisible = MutableLiveData(false)
    val progressIsVisible: LiveData<Boolean> = _progressIsVisible

    /**
     * Fired with call() and no payload, so observers react only to the event itself.
     */
    private val _actionNoInternetErrorMessage = SingleLiveEvent<Any>()
    val actionNoInternetErrorMessage: LiveData<Any> = _actionNoInternetErrorMessage

    private val _actionShowErrorMessage = SingleLiveEvent<Any>()
    val actionShowErrorMessage: LiveData<Any> = _actionShowErrorMessage

    /**
     * Nullable, and it keeps the constructor's value until a save succeeds or fails.
     */
    private val _mealPlanGenerateShoppingList = MutableLiveData(mealPlanPreferences.mealPlanGenerateShoppingList)

    val mealPlanGenerateShoppingList: LiveData<Boolean?> = _mealPlanGenerateShoppingList

    fun onSwitchChanged(checked: Boolean) {
        // A switch event that matches the value already held starts no save and shows no progress.
        if (_mealPlanGenerateShoppingList.value == checked) return
        _progressIsVisible.value = true
        // The block marks the shopping-list question as asked before saving. Each save copies the
        // constructor's preferences, not the last saved ones, with only the shopping-list flag
        // changed.
        performRequestSafely(
            block = {
                preferenceRepository.mealPlanPreferenceShoppingListAsked = true
                val newMealPlanPreferences = mealPlanPreferences.copy(
                    mealPlanGenerateShoppingList = checked
                )
                mealPlanPreferencesRepository.save(newMealPlanPreferences)
            },
            onSuccess = {
                analyticsLogger.logEvent(
                    event = if (checked) {
                        // checked = true logs the always-add event and false logs the don't-add
                        // event, both tagged with the settings origin.
                        AnalyticsLogger.Event.MEAL_PLAN_SHOPPING_LIST_ALWAYS_ADD
                    } else {
                        AnalyticsLogger.Event.MEAL_PLAN_SHOPPING_LIST_DONT_ADD
                    },
                    AnalyticsLogger.ParameterName.ORIGIN to
                        AnalyticsLogger.ParameterValue.SETTINGS.toString()
                )
                _mealPlanGenerateShoppingList.value = checked
                _progressIsVisible.value = false
            },
            onError = {
                _mealPlanGenerateShoppingList.value = !checked
                _progressIsVisible.value = false
            }

        )
    }

    /**
     * Reached through the base class's generic error hook; it fires a one-shot event for the
     * screen.
     */
    override fun onGenericError() {
        _actionShowErrorMessage.call()
    }

    /**
     * Reached through the base class's no-internet hook; it fires the separate one-shot event.
     */
    override fun onNoInternetError() {
        _actionNoInternetErrorMessage.call()
    }
}
