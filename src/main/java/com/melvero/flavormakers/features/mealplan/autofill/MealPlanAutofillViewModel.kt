/*
 * Runs the autofill dialog that fills the meal plan for the selected day or for the seven days
 * starting from it. The two button behaviours first check whether the shopping-list preference has
 * been asked. If it has not, the button stores the pending choice and opens that dialog, and the
 * observer registered in init replays the choice when the dialog's close event fires. Both request
 * paths hand syncStateFacade.makeRequest a lambda that reads the day from autofillMediator, then
 * map failure causes to facade error calls and analytics events. They post actionCancel on success
 * and on failure alike.
 */
package com.melvero.flavormakers.features.mealplan.autofill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.mealplan.DialogButtonGroupBehavior
import com.melvero.flavormakers.features.mealplan.MealPlanFacade
import com.melvero.flavormakers.features.mealplan.preferences.shoppinglist.MealPlanShoppingListDialogFacade
import com.melvero.flavormakers.tools.SingleLiveEvent

class MealPlanAutofillViewModel(
    private val mealPlanRepository: IMealPlanRepository,
    private val preferenceRepository: IPreferenceRepository,
    private val mealPlanFacade: MealPlanFacade,
    private val autofillMediator: MealPlanAutofillMediator,
    private val syncStateFacade: SyncStateFacade,
    private val mealPlanShoppingListDialogFacade: MealPlanShoppingListDialogFacade,
    private val navigation: MealPlanAutofillNavigation,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {
    // Actions
    private val _actionCancel = SingleLiveEvent<Any>()
    /**
     * Read-only view of the cancel event, which is posted by the cancel button, by every request
     * success and by every request failure.
     */
    val actionCancel: LiveData<Any> = _actionCancel

    /**
     * Choice waiting for the shopping-list dialog to close; null means there is nothing to replay.
     */
    private var autofillAction: AutofillAction? = null
    /**
     * The choice is set back to null after it runs, so a later close event from the dialog does
     * not start the same request again.
     */
    private val autofillActionObserver = Observer<Any> {
        autofillAction?.let { makeAutofillAction(it) }
        autofillAction = null
    }

    // UI
    private val requestIsInProgress = MutableLiveData(false)

    /**
     * Both button behaviours share requestIsInProgress.
     */
    val selectedDayButtonBehavior = object : DialogButtonGroupBehavior(requestIsInProgress) {
        override fun doOnButtonClicked() {
            // For example, on a first run where the flag is false, a tap stores SELECT_DAY and
            // opens the dialog, so the autofill request starts only after that dialog closes.
            if (!preferenceRepository.mealPlanPreferenceShoppingListAsked) {
                autofillAction = AutofillAction.SELECT_DAY
                navigation.navigateToMealPlanShoppingListDialog(AnalyticsLogger.ParameterValue.AUTOFILL.toString())
            } else {
                selectDayAction()
            }
        }
    }

    val nextSevenDaysButtonBehavior = object : DialogButtonGroupBehavior(requestIsInProgress) {
        override fun doOnButtonClicked() {
            if (!preferenceRepository.mealPlanPreferenceShoppingListAsked) {
                autofillAction = AutofillAction.NEXT_SEVEN_DAYS
                navigation.navigateToMealPlanShoppingListDialog(AnalyticsLogger.ParameterValue.AUTOFILL.toString())
            } else {
                nextSevenDaysAction()
            }
        }
    }

    init {
        // observeForever has no lifecycle owner, so this registration lasts until onCleared
        // removes it.
        mealPlanShoppingListDialogFacade.actionClose.observeForever(autofillActionObserver)
    }

    // Autofill

    private fun makeAutofillAction(action: AutofillAction) {
        // The when covers every AutofillAction, so adding an enum value without a branch fails to
        // compile.
        when (action) {
            AutofillAction.SELECT_DAY -> selectDayAction()
            AutofillAction.NEXT_SEVEN_DAYS -> nextSevenDaysAction()
        }
    }

    private fun selectDayAction() {
        // If no day is selected, the lambda returns null and no repository call is made; how
        // makeRequest treats that is decided inside the facade.
        syncStateFacade.makeRequest(request = { progress ->
            autofillMediator.selectedDay?.let {
                mealPlanRepository.autofillDay(it, progress)
            }
        }, onError = { cause ->
            _actionCancel.postCall()
            when (cause) {
                // The cancel event is posted before the cause is handled. Only limit-exceeded and
                // recipe errors also log an analytics event, and any cause not listed falls back
                // to the generic error.
                Cause.NO_INTERNET -> mealPlanFacade.onNetworkError()
                Cause.LIMIT_EXCEEDED -> {
                    mealPlanFacade.onMealLimitExceededError()
                    analyticsLogger.logEvent(AnalyticsLogger.Event.MEAL_PLAN_ERROR_WHISK_FULL)
                }
                Cause.NO_CONTENT -> mealPlanFacade.onNoContentError()
                Cause.RECIPE_NOT_IN_WHISK -> {
                    mealPlanFacade.onGenericError()
                    analyticsLogger.logEvent(AnalyticsLogger.Event.MEAL_PLAN_ERROR_RECIPE_WHISK)
                }
                else -> mealPlanFacade.onGenericError()
            }
        }, onSuccess = {
            _actionCancel.postCall()
            analyticsLogger.logEvent(AnalyticsLogger.Event.MEAL_PLAN_FILL_SELECTED_DAY)
            mealPlanFacade.onAutofillRequestFinished()
        })
    }

    private fun nextSevenDaysAction() {
        // Same flow as selectDayAction, except that it calls autofillNextSevenDays from the
        // selected day and logs its own success event.
        syncStateFacade.makeRequest(request = { progress ->
            autofillMediator.selectedDay?.let {
                mealPlanRepository.autofillNextSevenDays(it, progress)
            }
        }, onError = { cause ->
            _actionCancel.postCall()
            when (cause) {
                Cause.NO_INTERNET -> mealPlanFacade.onNetworkError()
                Cause.LIMIT_EXCEEDED -> {
                    mealPlanFacade.onMealLimitExceededError()
                    analyticsLogger.logEvent(AnalyticsLogger.Event.MEAL_PLAN_ERROR_WHISK_FULL)
                }
                Cause.NO_CONTENT -> mealPlanFacade.onNoContentError()
                Cause.RECIPE_NOT_IN_WHISK -> {
                    mealPlanFacade.onGenericError()
                    analyticsLogger.logEvent(AnalyticsLogger.Event.MEAL_PLAN_ERROR_RECIPE_WHISK)
                }
                else -> mealPlanFacade.onGenericError()
            }
        }, onSuccess = {
            _actionCancel.postCall()
            analyticsLogger.logEvent(AnalyticsLogger.Event.MEAL_PLAN_FILL_NEXT_SEVEN_DAYS)
            mealPlanFacade.onAutofillRequestFinished()
        })
    }

    // Buttons

    fun onCancelButtonClicked() {
        _actionCancel.postCall()
    }

    // enums

    private enum class AutofillAction {
        SELECT_DAY,
        NEXT_SEVEN_DAYS
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the forever observer would keep referencing this view model after it has
        // been cleared.
        mealPlanShoppingListDialogFacade.actionClose.removeObserver(autofillActionObserver)
    }
}
