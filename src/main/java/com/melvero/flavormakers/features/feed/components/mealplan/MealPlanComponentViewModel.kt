/*
 * Drives one meal-plan card in a feed. It combines the login-state flow with the stored meal-plan
 * preferences flow to pick one of three card states, and it turns the card's two button clicks
 * into a login, a preferences screen or dinner recommendations. `content` is loaded once in `init`
 * and feeds the analytics parameters and the activate-now texts. Authentication callbacks are
 * observed forever from `init` and removed in `onCleared`, and a flag links a login started from
 * the card to the preferences screen that follows a successful login.
 */
package com.melvero.flavormakers.features.feed.components.mealplan

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.domain.model.MealPlanComponentContent
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IMealPlanPreferencesRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.usecases.LoadDinnerRecommendationsUseCase
import com.melvero.flavormakers.domain.usecases.LoadMealPlanComponentContentUseCase
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.feed.inspiration.FeedComponentFacade
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandlerFactory
import com.melvero.flavormakers.tools.ProgressButtonBehavior

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MealPlanComponentViewModel(
    private val feedId: String,
    private val componentId: String,
    private val authenticationRepository: IAuthenticationRepository,
    private val mealPlanPreferencesRepository: IMealPlanPreferencesRepository,
    private val preferenceRepository: IPreferenceRepository,
    private val loadMealPlanComponentContentUseCase: LoadMealPlanComponentContentUseCase,
    private val loadDinnerRecommendationsUseCase: LoadDinnerRecommendationsUseCase,
    private val navigation: MealPlanComponentNavigation,
    private val facade: FeedComponentFacade,
    private val authenticationFacade: AuthenticationFacade,
    private val exceptionHandlerFactory: FlavorMakerExceptionHandlerFactory,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    /**
     * Stays null until the coroutine in `loadContent` finishes. Until then `logAnalyticsEvent`
     * logs nothing and the activate-now state gets null texts.
     */
    private var content: MealPlanComponentContent? = null
    private val _state = MutableLiveData<MealPlanComponentState>()
    val state: LiveData<MealPlanComponentState> get() = _state

    /**
     * Set only when a logged-out user taps the preferences button, and cleared by either
     * authentication callback. A login started elsewhere therefore never opens the preferences
     * screen here.
     */
    private var isMealPlanCardClicked = false

    /**
     * These observers are registered with `observeForever`, which has no lifecycle owner, so
     * `onCleared` must remove these same instances.
     */
    private val authenticationObserver = Observer<Any> { handleSignInSuccessfully() }
    private val cancelAuthenticationObserver = Observer<Any> { handleSignInCanceled() }

    /**
     * `loadContent` and `observeEvents` each launch a coroutine, so `content` can still be null
     * when the first state is computed.
     */
    init {
        loadContent()
        observeEvents()
        authenticationFacade.actionLoginCallback.observeForever(authenticationObserver)
        authenticationFacade.actionAuthenticationCanceledCallback.observeForever(
            cancelAuthenticationObserver
        )
    }

    private fun handleSignInCanceled() {
        isMealPlanCardClicked = false
    }

    /**
     * Acts only after a login started from the card. The flag is cleared before the screen opens,
     * so a repeated login callback does nothing more.
     */
    private fun handleSignInSuccessfully() {
        if (isMealPlanCardClicked) {
            preferenceRepository.passwordValidationIsComplete = true
            isMealPlanCardClicked = false
            openPreferencesScreen()
        }
    }

    /**
     * Example: `hasMealPlan` true with answered questions gives dinners-for-the-week and the user
     * property "true". `hasMealPlan` true with null preferences gives questions-not-answered and
     * "false". `hasMealPlan` false gives activate-now and sets no user property.
     */
    private fun handleState(
        hasMealPlan: Boolean,
        preferences: MealPlanPreferences?
    ) {
        // A null preferences object and a null `cookPreferences` both count as not answered,
        // because the check is `== true`.
        val hasAnsweredQuestions = preferences?.cookPreferences?.questionsWereAnswered == true
        _state.value = when {
            hasMealPlan && hasAnsweredQuestions -> {
                analyticsLogger.setUserProperty(
                    AnalyticsLogger.UserProperty.HAS_MEALPLAN_SET,
                    "true"
                )
                MealPlanComponentState.dinnersForTheWeek()
            }
            hasMealPlan -> {
                analyticsLogger.setUserProperty(
                    AnalyticsLogger.UserProperty.HAS_MEALPLAN_SET,
                    "false"
                )
                MealPlanComponentState.mealPlanQuestionsNotAnswered()
            }
            else -> MealPlanComponentState.mealPlanActivateNow(
                content?.text,
                content?.buttonText
            )
        }
    }

    private fun loadContent() {
        viewModelScope.launch {
            content = loadMealPlanComponentContentUseCase(feedId, componentId)
        }
    }

    /**
     * On any failure the facade is told the cause, and the state is reset to the plain dinners
     * state. Without that reset, the progress state set by `onShowMeMoreButtonClicked` would stay.
     */
    private fun loadDinnerRecommendations() {
        val exceptionHandler =
            exceptionHandlerFactory.createExceptionHandler { cause ->
                when (cause) {
                    Cause.NO_INTERNET -> facade.onNetworkError()
                    Cause.NO_CONTENT -> facade.onNoContentError()
                    else -> facade.onGenericError()
                }
                _state.value = MealPlanComponentState.dinnersForTheWeek()
            }
        viewModelScope.launch(exceptionHandler) {
            val dinnersForTheWeek = loadDinnerRecommendationsUseCase()
            // The state is reset before either navigation, so the card looks the same whichever
            // screen opens.
            _state.value = MealPlanComponentState.dinnersForTheWeek()
            if (dinnersForTheWeek.isTheWeekAlreadyFilledOut()) {
                analyticsLogger.logEvent(AnalyticsLogger.Event.DINNERS4WEEK_YOU_ALREADY_ADDED_RECIPES)
                navigation.navigateToRecipesAlreadyAdded()
            } else {
                navigation.navigateToDinnersForTheWeek(dinnersForTheWeek)
            }
        }
    }

    /**
     * This button always stays enabled; only its progress indicator follows the shared state.
     */
    val mealPlanPreferencesProgressButtonBehavior = object : ProgressButtonBehavior {
        override val progressIsVisible: LiveData<Boolean> = state.map { it.isInProgress }
        override val buttonIsEnabled: LiveData<Boolean> = MutableLiveData(true)

        override fun onButtonClicked() {
            onMealPlanPreferencesActionButtonClicked()
        }
    }

    val dinnersForTheWeekProgressButtonBehavior = object : ProgressButtonBehavior {
        override val progressIsVisible: LiveData<Boolean> = state.map { it.isInProgress }
        // Disabled whenever the state reports progress, which blocks a second tap while
        // recommendations load.
        override val buttonIsEnabled: LiveData<Boolean> = state.map { !it.isInProgress }

        override fun onButtonClicked() {
            onShowMeMoreButtonClicked()
        }
    }

    private fun onMealPlanPreferencesActionButtonClicked() {
        // A null state, before the first combined emission, counts as logged out.
        if (_state.value?.isUserLoggedIn != true) {
            isMealPlanCardClicked = true
            logAnalyticsEvent("LOGIN")
            navigation.navigateToJoinFlavorMaker()
        } else {
            logAnalyticsEvent("PREFERENCES")
            openPreferencesScreen()
        }
    }

    private fun onShowMeMoreButtonClicked() {
        logAnalyticsEvent("D4W")
        // Set before loading so that both progress behaviors see the change at once.
        _state.value = MealPlanComponentState.dinnersForTheWeek(true)
        analyticsLogger.logEvent(AnalyticsLogger.Event.DINNERS4WEEK_SHOW_ME_MORE)
        loadDinnerRecommendations()
    }

    private fun logAnalyticsEvent(componentTitle: String) {
        // Returns silently if `content` has not loaded yet, so early clicks log no setup event.
        val content = content ?: return
        analyticsLogger.logEvent(
            AnalyticsLogger.Event.DYNAMIC_MEALPLAN_SETUP,
            AnalyticsLogger.ParameterName.SECTION to content.section,
            AnalyticsLogger.ParameterName.SCREEN_TITLE to content.feedTitle,
            AnalyticsLogger.ParameterName.COMPONENT_TITLE to componentTitle,
            AnalyticsLogger.ParameterName.LAST_UPDATED to content.lastUpdated
        )
    }

    /**
     * Reads the preferences fresh from the repository. Null reports a generic error, answered
     * questions do nothing, finished onboarding opens the preferences screen with the reopen
     * event, and otherwise the welcome screen opens with the open event. Exceptions are only
     * logged, so the user sees no error.
     */
    private fun openPreferencesScreen() {
        viewModelScope.launch {
            try {
                val preferences = mealPlanPreferencesRepository.get()
                when {
                    preferences == null -> facade.onGenericError()
                    preferences.cookPreferences.questionsWereAnswered -> {
                        // Questions already answered: nothing to open
                    }
                    preferenceRepository.mealPlanPreferenceOnboardingIsComplete -> {
                        navigation.navigateToMealPlanPreferences(preferences)
                        analyticsLogger.logEvent(AnalyticsLogger.Event.MEAL_PLAN_INSPIRATION_ACTIVATE_REOPEN)
                    }
                    else -> {
                        navigation.navigateToMealPlanPreferencesWelcome(preferences)
                        analyticsLogger.logEvent(AnalyticsLogger.Event.MEAL_PLAN_INSPIRATION_ACTIVATE_OPEN)
                    }
                }
            } catch (e: Exception) {
                Log.e("mccormickLog", "[$TAG] error when fetching meal plan preferences", e)
            }
        }
    }

    /**
     * `onEach` calls `get()` on every login-state emission and discards the result. `combine`
     * waits until both flows have emitted once, then calls `handleState` with the latest pair on
     * each new value. The login-state value is the one passed as `hasMealPlan`. `collect` keeps
     * this running until `viewModelScope` is cancelled.
     */
    private fun observeEvents() {
        viewModelScope.launch {
            authenticationRepository.userLoggedState
                .onEach {
                    // Fetch the preferences again on every login state change
                    try {
                        mealPlanPreferencesRepository.get()
                    } catch (e: Exception) {
                        Log.e("mccormickLog", "[$TAG] error when fetching meal plan preferences", e)
                    }
                }.combine(mealPlanPreferencesRepository.getMealPlanPreferences()) { hasMealPlan, preferences ->
                    handleState(hasMealPlan, preferences)
                }.collect()
        }
    }

    /**
     * Removes the two observers added in `init`. Without this, the authentication facade would
     * keep this view model reachable after it is cleared.
     */
    override fun onCleared() {
        authenticationFacade.actionLoginCallback.removeObserver(authenticationObserver)
        authenticationFacade.actionAuthenticationCanceledCallback.removeObserver(
            cancelAuthenticationObserver
        )
        super.onCleared()
    }

    companion object {
        private const val TAG = "MealPlanComponentViewModel"
    }
}
