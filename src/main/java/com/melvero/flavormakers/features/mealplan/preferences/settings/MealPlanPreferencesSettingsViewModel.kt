/*
 * A view model for a settings screen that edits one meal plan preferences question and saves the
 * edit. Its init block pauses global connectivity monitoring and starts the questionnaire on the
 * given question index. onCleared undoes both steps. A save click runs savePreferences through
 * performRequestSafely. Failures come back through onGenericError or onNoInternetError, which post
 * a one-shot event and hide progress. After a successful save, the screen either skips the loyalty
 * activity or sends it, and then pops the back stack.
 */
package com.melvero.flavormakers.features.mealplan.preferences.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.connectivity.ConnectivityMonitoring
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.MealPlanPreferencesDisplayType
import com.melvero.flavormakers.domain.model.LoyaltyActivityName
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.domain.repository.IMealPlanPreferencesRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.usecases.ShouldHideClubHouseUseCase
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.mealplan.preferences.MealPlanPreferencesQuestionnaire
import com.melvero.flavormakers.tools.AppLog
import com.melvero.flavormakers.tools.SingleLiveEvent

class MealPlanPreferencesSettingsViewModel(
    question: MealPlanPreferences.Question,
    questionIndex: Int,
    mealPlanPreferences: MealPlanPreferences,
    private val questionnaire: MealPlanPreferencesQuestionnaire,
    private val repository: IMealPlanPreferencesRepository,
    private val connectivityMonitoring: ConnectivityMonitoring,
    private val navigation: MealPlanPreferencesSettingsNavigation,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherMap: DispatcherMap,
    private val preferencesRepository: IPreferenceRepository,
    private val shouldHideClubHouseUseCase: ShouldHideClubHouseUseCase,
    private val loyaltyActivityFacade: ILoyaltyActivityFacade,
    crashReport: CrashReport
) : ConnectionAwareViewModel(dispatcherMap, crashReport) {
    private val changedPreferences: MealPlanPreferences = mealPlanPreferences.deepCopy()
    private val changedQuestion: MealPlanPreferences.Question = question.deepCopy()

    val title: String? = changedQuestion.title
    val subtitle: String? = changedQuestion.subtitle
    val displayType: MealPlanPreferencesDisplayType = changedQuestion.displayType
    val displayTitle: String = changedQuestion.displayTitle
    /**
     * A null option list becomes an empty list, so the UI never has to handle null here.
     */
    val options: List<MealPlanPreferences.Option> = changedQuestion.options.orEmpty()

    /**
     * The getter reads from changedPreferences on every access, so edits made through it are what
     * savePreferences reads back.
     */
    val cookPreferences: MealPlanPreferences.CookPreferences
        get() = changedPreferences.cookPreferences

    /**
     * Progress starts hidden. savePreferences sets it to true, and every exit path, plus onError,
     * sets it back to false.
     */
    private val _progressIsVisible = MutableLiveData(false)
    val progressIsVisible: LiveData<Boolean>
        get() = _progressIsVisible

    /**
     * Both events are posted with postCall as one-shot signals carrying no payload.
     */
    private val _actionShowNoInternetMessage = SingleLiveEvent<Any>()
    val actionShowNoInternetMessage: LiveData<Any>
        get() = _actionShowNoInternetMessage

    private val _actionShowErrorMessage = SingleLiveEvent<Any>()
    val actionShowErrorMessage: LiveData<Any>
        get() = _actionShowErrorMessage

    /**
     * start must receive cookPreferences before onQuestionSelected moves to questionIndex.
     */
    init {
        connectivityMonitoring.pauseGlobalMonitoring()
        questionnaire.start(cookPreferences)
        questionnaire.onQuestionSelected(questionIndex)
    }

    /**
     * This reverses init: the questionnaire finishes first, then global connectivity monitoring
     * resumes.
     */
    override fun onCleared() {
        questionnaire.finish()
        connectivityMonitoring.resumeGlobalMonitoring()
    }

    fun onError() {
        _progressIsVisible.postValue(false)
    }

    /**
     * Both error overrides post their own event and then share onError to hide progress.
     */
    override fun onGenericError() {
        _actionShowErrorMessage.postCall()
        onError()
    }

    override fun onNoInternetError() {
        _actionShowNoInternetMessage.postCall()
        onError()
    }

    fun onSaveButtonClicked() {
        performRequestSafely { savePreferences() }
    }

    suspend fun savePreferences() {
        _progressIsVisible.postValue(true)
        // A fresh object is built so only the edited part is sent, plus the shopping-list flag and
        // questionsWereAnswered set to true.
        val mealPlanPreferences = MealPlanPreferences(
            mealPlanGenerateShoppingList = changedPreferences.mealPlanGenerateShoppingList,
            cookPreferences = MealPlanPreferences.CookPreferences(
                questionsWereAnswered = true
            )
        )
        // Only the edited question (or cooking time) is sent back
        when (changedQuestion.displayType) {
            // For a time range, only the cooking minutes are copied, and the questions list stays
            // at its default.
            MealPlanPreferencesDisplayType.TIME_RANGE -> {
                mealPlanPreferences.cookPreferences.cookingTimeInMinutes = cookPreferences.cookingTimeInMinutes
            }
            else -> {
                // The first question whose display type matches is sent. If questions is null or
                // nothing matches, no question is added. If two questions share a display type,
                // only the first one goes out.
                cookPreferences.questions?.firstOrNull { it.displayType == changedQuestion.displayType }?.let {
                    mealPlanPreferences.cookPreferences.questions = mutableListOf(it)
                }
            }
        }
        // If save throws, nothing below it runs, so no analytics event is logged and there is no
        // navigation.
        repository.save(mealPlanPreferences)
        analyticsLogger.logEvent(
            AnalyticsLogger.Event.MEAL_PLAN_SETTINGS_SAVE,
            AnalyticsLogger.ParameterName.SCREEN to displayTitle
        )

        // When either check is true, no loyalty activity is sent. The facade gets the no-points
        // callback, and the screen still hides progress and pops the back stack.
        if (_isClubHouse || preferencesRepository.hasEarnedMealPlanPoints) {
            _progressIsVisible.postValue(false)
            loyaltyActivityFacade.onSavedMealPlanPreferencesNoPoints()
            navigation.popBackStack()
            return
        }

        // The finally block hides progress and pops the back stack whether or not sendActivity
        // throws. A caught exception is only logged, so no error event is shown for it.
        try {
            loyaltyActivityFacade.sendActivity(
                LoyaltyActivityName.MEAL_PLAN,
                "",
                null,
                null,
                null,
                null
            )
        } catch (e: Exception) {
            AppLog.e(e)
        } finally {
            _progressIsVisible.postValue(false)
            navigation.popBackStack()
        }
    }

    /**
     * This is not cached: each read calls the use case again.
     */
    val _isClubHouse: Boolean
        get() = shouldHideClubHouseUseCase()
}
