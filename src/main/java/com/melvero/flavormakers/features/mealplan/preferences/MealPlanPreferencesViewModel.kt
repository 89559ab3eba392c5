/*
 * Drives a step-by-step preferences questionnaire and keeps the current step in LiveData. Title,
 * subtitle and first/last-page flags are derived from that step. The questionnaire collaborator is
 * started on the edited copy in init, told of each selected question and finished in onCleared.
 * Option changes therefore land in the copy that is later handed to the save navigation. Global
 * connectivity monitoring stays paused for the view model's lifetime, and network state arrives
 * through the observer callbacks.
 */
package com.melvero.flavormakers.features.mealplan.preferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.ConnectivityMonitoring
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.connectivity.NetworkStateObserver
import com.melvero.flavormakers.domain.enums.MealPlanPreferencesDisplayType
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.minusAssign
import com.melvero.flavormakers.extensions.plusAssign
import com.melvero.flavormakers.tools.SingleLiveEvent

class MealPlanPreferencesViewModel(
    mealPlanPreferences: MealPlanPreferences,
    private val questionnaire: MealPlanPreferencesQuestionnaire,
    private val navigation: MealPlanPreferencesNavigation,
    private val networkStateObservable: NetworkStateObservable,
    private val connectivityMonitoring: ConnectivityMonitoring,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel(), NetworkStateObserver {

    /**
     * All questionnaire edits and the save navigation use this copy, not the constructor argument.
     */
    private val changedPreferences = mealPlanPreferences.deepCopy()

    private val _currentStep = MutableLiveData(0)
    private val _actionShowNoInternetMessage = SingleLiveEvent<Any?>()

    /**
     * Observing this has side effects. Each delivered step points the questionnaire at that
     * question and logs an event if the question exists.
     */
    val currentStep = _currentStep.map { step ->
        questionnaire.onQuestionSelected(step)
        val cookPreference = cookPreferences.questions?.get(step)

        if (cookPreference != null) {
            logEventFor(
                event = AnalyticsLogger.Event.MEAL_PLAN_INSPIRATION_PREFERENCES,
                question = cookPreference
            )
        }
        step
    }

    val title = _currentStep.map { step ->
        cookPreferences.questions?.get(step)?.title.orEmpty()
    }
    val subtitle = _currentStep.map { step ->
        cookPreferences.questions?.get(step)?.subtitle.orEmpty()
    }
    val firstPageIsSelected = currentStep.map { step -> step == 0 }
    /**
     * This is true only when questions exist and the step is their last index, for example step 2
     * of three questions.
     */
    val lastPageIsSelected = currentStep.map { step ->
        val questions = cookPreferences.questions
        questions != null && step == questions.lastIndex
    }
    val actionShowNoInternetMessage: LiveData<Any?> = _actionShowNoInternetMessage

    /**
     * It is seeded with the state at construction, then updated by onConnected and onDisconnected.
     */
    private val isConnected = MutableLiveData(networkStateObservable.isConnected())
    /**
     * This is a getter, so the map lambdas above can use it even though it is declared after them.
     */
    val cookPreferences get() = changedPreferences.cookPreferences

    init {
        networkStateObservable.subscribe(this)

        connectivityMonitoring.pauseGlobalMonitoring()
        questionnaire.start(cookPreferences)
    }

    /**
     * postValue delivers later, so the questionnaire is updated directly here to take the new
     * question at once.
     */
    fun onStepSelected(step: Int) {
        _currentStep.postValue(step)
        questionnaire.onQuestionSelected(step)
    }

    fun onBackButtonClicked() {
        if (firstPageIsSelected.value == true) {
            _currentStep.value?.let { step ->
                cookPreferences.questions?.get(step)?.let { question ->
                    logEventFor(
                        event = AnalyticsLogger.Event.MEAL_PLAN_INSPIRATION_SKIP,
                        question = question
                    )
                }
            }
            navigation.popBackStack()
        } else {
            // This is reached only off the first page, so the step never drops below 0.
            _currentStep -= 1
        }
    }

    fun onDoItLaterButtonClicked() {
        _currentStep.value?.let { step ->
            cookPreferences.questions?.get(step)?.let { question ->
                logEventFor(
                    event = AnalyticsLogger.Event.MEAL_PLAN_INSPIRATION_SKIP,
                    question = question
                )
            }
        }
        navigation.popBackStack()
    }

    fun onActionButtonClicked() {
        if (lastPageIsSelected.value != true) {
            // The button steps forward until the last question, and only there does it try to
            // save.
            _currentStep += 1
        } else {
            // Saving needs a connection. Without one, a single no-internet event is emitted
            // instead.
            if (isConnected.value != true) {
                _actionShowNoInternetMessage.call()
            } else {
                navigation.navigateToMealPlanPreferencesSave(changedPreferences)
            }
        }
    }

    /**
     * This undoes init: it releases the questionnaire's references, resumes global monitoring and
     * stops network callbacks.
     */
    override fun onCleared() {
        questionnaire.finish()

        connectivityMonitoring.resumeGlobalMonitoring()
        networkStateObservable.unsubscribe()
    }

    override fun onConnected() {
        isConnected.postValue(true)
    }

    override fun onDisconnected() {
        isConnected.postValue(false)
    }

    private fun logEventFor(
        event: AnalyticsLogger.Event,
        question: MealPlanPreferences.Question
    ) {
        // Time-range questions are logged under the fixed screen name CookingTime, and all others
        // under their displayTitle.
        if (question.displayType == MealPlanPreferencesDisplayType.TIME_RANGE) {
            analyticsLogger.logEvent(
                event,
                AnalyticsLogger.ParameterName.SCREEN to "CookingTime"
            )
        } else {
            analyticsLogger.logEvent(
                event,
                AnalyticsLogger.ParameterName.SCREEN to question.displayTitle
            )
        }
    }
}
