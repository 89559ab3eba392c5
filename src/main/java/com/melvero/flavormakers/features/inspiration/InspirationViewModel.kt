/*
 * Drives the inspiration screen. It loads trending recipes and articles once, exposes LiveData
 * flags that decide which sections and "view all" buttons show, and routes button taps to
 * navigation. Login state from the authentication repository feeds a chain of mediators: login
 * state and whether preference questions were answered decide if the meal plan preferences section
 * shows, and the dinners-for-the-week section shows exactly when that one does not. Requests go
 * through performRequestSafely, and onGenericError and onNoInternetError reset all three loading
 * flags and fire one-shot error events. The two observeForever observers registered in init are
 * removed again in onCleared.
 */
package com.melvero.flavormakers.features.inspiration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.domain.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Article
import com.melvero.flavormakers.domain.model.Dinner
import com.melvero.flavormakers.domain.model.DinnersForTheWeek
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.IArticleRepository
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IMealPlanPreferencesRepository
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.repository.IRecommendationRepository
import com.melvero.flavormakers.domain.repository.IVideoRepository
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.tools.ActivityAwareMediatorLiveData
import com.melvero.flavormakers.tools.ProgressButtonBehavior
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class InspirationViewModel(
    private val recipeRepository: IRecipeRepository,
    private val articleRepository: IArticleRepository,
    private val preferenceRepository: IPreferenceRepository,
    private val videoRepository: IVideoRepository,
    private val authenticationRepository: IAuthenticationRepository,
    private val mealPlanPreferencesRepository: IMealPlanPreferencesRepository,
    private val mealPlanRepository: IMealPlanRepository,
    private val recommendationRepository: IRecommendationRepository,
    private val authenticationFacade: AuthenticationFacade,
    private val authenticationState: AuthenticationState,
    private val navigation: InspirationNavigation,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherMap: DispatcherMap,
    crashReport: CrashReport
) : ConnectionAwareViewModel(
    dispatcherMap = dispatcherMap,
    crashReport = crashReport
) {

    /**
     * Full trending list before filtering, or null when the request failed. The view-all flag
     * compares its titled subset against the shown recipes.
     */
    private var allRecipes: List<Recipe>? = null
    private var allArticles: List<Article>? = null
    /**
     * Set when a logged-out user taps the meal plan button. A later login then resumes loading
     * preferences. Both that login and a cancelled authentication clear it.
     */
    private var isPendingAuthentication: Boolean = false

    //region Authentication
    //TODO Extract The Authentication Logic into a AuthenticationViewModel
    private val authenticationCancellationObserver = Observer<Any?> {
        // Clearing the flag here means a login after a cancelled attempt does not open meal plan
        // preferences unexpectedly.
        isPendingAuthentication = false
    }

    private val onForceSignInObserver = Observer<Any?> {
        navigation.navigateToJoinFlavorMaker(false)
    }
    //endregion

    //region Trending Recipes
    private val _trendingRecipes: MutableLiveData<List<Recipe>> = MutableLiveData(listOf())
    //endregion

    //region User Is Logged In
    val userIsLoggedIn: LiveData<Boolean> = authenticationRepository.observeUserLoggedState().distinctUntilChanged()
        .map { userIsLoggedIn ->
            if (userIsLoggedIn && isPendingAuthentication) {
                // The map lambda has side effects. It only runs while userIsLoggedIn is observed,
                // which the mediators below ensure. distinctUntilChanged keeps a repeated true
                // from loading preferences twice.
                loadMealPlanPreferencesData()
            }
            if (userIsLoggedIn) {
                // Any login clears the pending flag, so the resumed load happens at most once per
                // tap.
                isPendingAuthentication = false
            }
            userIsLoggedIn
        }
    //endregion

    //region View All Recipes
    val viewAllRecipesButtonShouldBeVisible: LiveData<Boolean> = _trendingRecipes.map { trendingRecipes ->
        allRecipes?.let {
            // Example: 15 titled recipes and 10 shown gives 15 > 10, so the button is visible.
            // With nothing shown, or allRecipes still null, it stays hidden. allRecipes is
            // assigned in loadData before the post, so it is already set when this map runs.
            val filteredRecipes = it.filterRecipesWithTitle()

            filteredRecipes.size > trendingRecipes.size && trendingRecipes.isNotEmpty()
        } ?: false
    }
    //endregion

    //region Articles
    private val _articles: MutableLiveData<List<Article>> = MutableLiveData(listOf())
    //endregion

    //region View All Articles
    val viewAllArticlesButtonShouldBeVisible: LiveData<Boolean> = _articles.map {
        // Same rule for articles. At most 5 are shown, so the button appears only if more titled
        // articles exist than are displayed.
        allArticles?.let { articles ->
            articles.filterArticlesWithTitle().size > it.size && it.isNotEmpty()
        } ?: false
    }
    //endregion

    //region SingleLiveEvents
    private val _actionOnNoInternetError: SingleLiveEvent<Any?> = SingleLiveEvent()
    val actionOnNoInternetError: LiveData<Any?>
        get() = _actionOnNoInternetError

    private val _actionOnGenericError: SingleLiveEvent<Any?> = SingleLiveEvent()
    val actionOnGenericError: LiveData<Any?>
        get() = _actionOnGenericError
    //endregion

    //region VR Experience
    val vrExperienceLoadingStateIsVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    val vrExperienceProgressButtonBehavior: ProgressButtonBehavior = object : ProgressButtonBehavior {
        override fun onButtonClicked() {
            // Reuses the request wrapper, so a failure in loadVideoData reaches the error hooks,
            // which clear the VR loading flag.
            performRequestSafely {
                loadVideoData()
            }
        }

        // The button is disabled while the VR fetch is in flight.
        override val buttonIsEnabled: LiveData<Boolean> = vrExperienceLoadingStateIsVisible.map { !it }
        override val progressIsVisible: LiveData<Boolean> = vrExperienceLoadingStateIsVisible
    }

    /**
     * Recomputed both when it becomes active and whenever the login state emits. It is false when
     * the user is logged out, when no preferences are stored, or when cookPreferences is null.
     * Otherwise it is the stored questionsWereAnswered value.
     */
    val mealPlanPreferencesQuestionsWereAnswered: ActivityAwareMediatorLiveData<Boolean> =
        ActivityAwareMediatorLiveData<Boolean>(onActive = {
            performRequestSafely {
                if (!authenticationRepository.userIsLoggedIn()) {
                    mealPlanPreferencesQuestionsWereAnswered.postValue(false)
                } else {
                    mealPlanPreferencesRepository.get()?.let { preferences ->
                        mealPlanPreferencesQuestionsWereAnswered.postValue(
                            preferences.cookPreferences?.questionsWereAnswered ?: false
                        )
                    } ?: mealPlanPreferencesQuestionsWereAnswered.postValue(false)
                }
            }
        }).apply {
            // Adding userIsLoggedIn as a source also keeps it observed, which is what runs its map
            // side effects.
            addSource(userIsLoggedIn) {
                performRequestSafely {
                    if (!authenticationRepository.userIsLoggedIn()) {
                        this@apply.postValue(false)
                    } else {
                        mealPlanPreferencesRepository.get()?.let { preferences ->
                            this@apply.postValue(preferences.cookPreferences?.questionsWereAnswered ?: false)
                        } ?: this@apply.postValue(false)
                    }
                }
            }
        }

    private val _mealPlanPreferencesSectionIsVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Example: feature enabled, logged in, answered false gives visible. If answered is still
        // null and the user is logged in, the section is hidden. If the feature is disabled, the
        // section is hidden regardless of the other values.
        addSources(
            userIsLoggedIn, mealPlanPreferencesQuestionsWereAnswered,
            onChange = { postValue(mealPlanPreferencesRepository.isEnabled() &&
                                      (userIsLoggedIn.value == false || (mealPlanPreferencesQuestionsWereAnswered.value?.not() ?: false))) }
        )
    }

    val mealPlanPreferencesSectionIsVisible: LiveData<Boolean>
        get() = _mealPlanPreferencesSectionIsVisible

    val mealPlanPreferencesLoadingStateIsVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    val mealPlanPreferencesProgressButtonBehavior: ProgressButtonBehavior = object : ProgressButtonBehavior {

        override fun onButtonClicked() {
            // A login state with no value yet counts as logged out.
            if (userIsLoggedIn.value ?: false) {
                loadMealPlanPreferencesData()
            } else {
                // The flag must be set before navigating so the login that follows resumes loading
                // preferences through the userIsLoggedIn map.
                isPendingAuthentication = true
                navigation.navigateToJoinFlavorMaker(false)
            }
        }

        override val buttonIsEnabled: LiveData<Boolean> = MutableLiveData(true)
        override val progressIsVisible: LiveData<Boolean> = mealPlanPreferencesLoadingStateIsVisible
    }

    private val _dinnersForTheWeekSectionIsVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(_mealPlanPreferencesSectionIsVisible) {
            // Until the preferences mediator emits, this section has no value.
            value = !it
        }
    }

    val dinnersForTheWeekSectionIsVisible: LiveData<Boolean>
        get() = _dinnersForTheWeekSectionIsVisible

    val dinnersForTheWeekLoadingStateIsVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    val dinnersForTheWeekProgressButtonBehavior: ProgressButtonBehavior = object : ProgressButtonBehavior {

        override fun onButtonClicked() {
            analyticsLogger.logEvent(Event.DINNERS4WEEK_SHOW_ME_MORE)
            dinnersForTheWeekLoadingStateIsVisible.value = true
            // Written inside the request block and read in onCompletion. If the block does not
            // finish, it stays null, so the null check below skips navigation.
            var dinnersForTheWeek: DinnersForTheWeek? = null
            performRequestSafely(onCompletion = {
                dinnersForTheWeekLoadingStateIsVisible.value = false
                dinnersForTheWeek?.let {
                    // The list is never empty, because each of the seven days adds at least one
                    // dinner. So this branch means every dinner came from the existing meal plan.
                    if (it.dinners.all { dinner -> dinner.isAlreadyAdded }) {
                        analyticsLogger.logEvent(Event.DINNERS4WEEK_YOU_ALREADY_ADDED_RECIPES)
                        navigation.navigateToRecipesAlreadyAdded()
                    } else {
                        navigation.navigateToDinnersForTheWeek(it)
                    }
                }
            }, onErrorCompletion = {
                recommendationRepository.clear()
            }) {
                // Meal plans are synced before getDinnersForTheWeek reads them day by day.
                mealPlanRepository.syncInitialRange(true)
                dinnersForTheWeek = getDinnersForTheWeek()
            }
        }

        override val buttonIsEnabled: LiveData<Boolean> = dinnersForTheWeekLoadingStateIsVisible.map { !it }
        override val progressIsVisible: LiveData<Boolean> = dinnersForTheWeekLoadingStateIsVisible
    }

    init {

        // observeForever is not tied to a lifecycle, so onCleared must remove both observers.
        authenticationFacade.actionAuthenticationCanceledCallback.observeForever(authenticationCancellationObserver)
        authenticationFacade.actionForceSignIn.observeForever(onForceSignInObserver)

        // Content loads once, at construction. Nothing here reloads it later.
        performRequestSafely {
            loadData()
        }

        // The join flow opens automatically only once. The flag is stored right after navigating.
        if (!preferenceRepository.loginOnboardingIsComplete) {
            navigation.navigateToJoinFlavorMaker(true)
            preferenceRepository.loginOnboardingIsComplete = true
        }
        //TODO Refactor in order to place this check inside of the data layer.
        viewModelScope.launch(dispatcherMap.io) {
            // For a logged-out user, password validation is marked done and never triggered.
            if (!authenticationRepository.userIsLoggedIn()) {
                preferenceRepository.passwordValidationIsComplete = true
                return@launch
            }

            //First validate if it's the first time that we get into the login
            if (preferenceRepository.passwordValidationIsComplete) {
                return@launch
            }

            // The user details are kept in authenticationState before signing out. This lets the
            // login screen be prefilled after the session ends.
            val user = authenticationRepository.getCurrentUser() ?: return@launch

            authenticationState.email.postValue(user.email)
            authenticationState.firstName.postValue(user.firstName)
            authenticationState.lastName.postValue(user.lastName)

            authenticationRepository.signOut()
            // Navigation is switched to the UI dispatcher because this coroutine runs on io.
            withContext(dispatcherMap.ui) {
                navigation.navigateToLogin(authenticationState)
            }
        }
    }
    //endregion

    fun loadMealPlanPreferencesData() {
        // postValue lets this be called both from the main thread and from the userIsLoggedIn map.
        mealPlanPreferencesLoadingStateIsVisible.postValue(true)
        performRequestSafely {
            val preferences = mealPlanPreferencesRepository.get()
            onMealPlanPreferencesLoaded(preferences)
        }
    }

    private suspend fun loadData() {
        // runCatching turns each failure into null, so a failed recipe request does not block the
        // article request. A null result leaves the matching LiveData at its initial empty list.
        allRecipes = kotlin.runCatching { recipeRepository.getTrending() }.getOrNull()
        allArticles = kotlin.runCatching { articleRepository.getMostRecent(0) }.getOrNull()

        allRecipes?.let {
            // At most 10 recipes that have both a title and an image.
            _trendingRecipes.postValue(
                it.filterHasTitleAndImage().take(10)
            )
        }

        allArticles?.let {
            // At most 5 articles with non-blank title, description and image URL.
            _articles.postValue(
                it.filter { article ->
                    !article.title.isNullOrBlank() && !article.description.isNullOrBlank() && !article.imageUrl.isNullOrBlank()
                }.take(5)
            )
        }
    }

    private suspend fun loadVideoData() {

        vrExperienceLoadingStateIsVisible.postValue(true)
        // The loading flag is cleared as soon as the fetch returns, before any navigation. A null
        // result navigates nowhere. Two or more videos open the list, exactly one opens the player
        // directly, and an empty list does nothing.
        videoRepository.getVr().also { vrExperienceLoadingStateIsVisible.postValue(false) }?.let { vrVideos ->
            if (vrVideos.size > 1) {
                withContext(dispatcherMap.ui) {
                    navigation.navigateToVrExperiences(vrVideos)
                }
            } else {
                vrVideos.firstOrNull()?.let { video ->
                    withContext(dispatcherMap.ui) {
                        navigation.navigateToVrPlayer(video)
                    }
                }
            }
        }
    }

    /**
     * Without these removals the facade's LiveData would keep referencing this ViewModel after it
     * is cleared.
     */
    override fun onCleared() {
        authenticationFacade.actionAuthenticationCanceledCallback.removeObserver(authenticationCancellationObserver)
        authenticationFacade.actionForceSignIn.removeObserver(onForceSignInObserver)
    }

    private suspend fun onMealPlanPreferencesLoaded(preferences: MealPlanPreferences?) {
        mealPlanPreferencesLoadingStateIsVisible.postValue(false)

        // Nothing is opened when no preferences exist or the questions are already answered. The
        // loading flag has already been cleared either way.
        if (preferences == null || preferences.cookPreferences?.questionsWereAnswered ?: false) {
            return
        }
        // The first visit opens the welcome screen, later ones reopen the preferences directly.
        // Each path logs its own event.
        if (!preferenceRepository.mealPlanPreferenceOnboardingIsComplete) {
            withContext(dispatcherMap.ui) {
                navigation.navigateToMealPlanPreferencesWelcome(preferences)
            }
            analyticsLogger.logEvent(Event.MEAL_PLAN_INSPIRATION_ACTIVATE_OPEN)
        } else {
            withContext(dispatcherMap.ui) {
                navigation.navigateToMealPlanPreferences(preferences)
            }
            analyticsLogger.logEvent(Event.MEAL_PLAN_INSPIRATION_ACTIVATE_REOPEN)
        }
    }

    private suspend fun getDinnersForTheWeek(): DinnersForTheWeek {
        val dinners = mutableListOf<Dinner>()
        var date = Calendar.getInstance()
        // The date advances before use, so the seven days run from tomorrow through seven days
        // ahead.
        repeat(7) {
            date = date.getNextDay()
            // A day with planned dinners contributes every one of them, marked as already added.
            // return@repeat then skips the recommendation. Example: if one day has two planned
            // dinners and the rest have none, the week holds 8 entries.
            mealPlanRepository.getMealPlanBy(date.formatDate())
                ?.meals?.filter { it.mealType == MealType.MEAL_TYPE_DINNER }
                ?.let { if (it.isNotEmpty()) it else null }
                ?.let {
                    it.forEach { meal ->
                        dinners.add(Dinner(date, true, meal.recipe))
                    }
                    return@repeat
                }
            // Only days without a planned dinner get one recommended recipe, marked as not added.
            val recipe = recommendationRepository.fetch()
            dinners.add(Dinner(date, false, recipe))
        }
        return DinnersForTheWeek(dinners)
    }

    /**
     * Any of the three requests may have failed, so all loading flags are reset before the
     * one-shot error event fires.
     */
    override fun onGenericError() {
        vrExperienceLoadingStateIsVisible.postValue(false)
        mealPlanPreferencesLoadingStateIsVisible.postValue(false)
        dinnersForTheWeekLoadingStateIsVisible.postValue(false)
        _actionOnGenericError.postValue(null)
    }

    override fun onNoInternetError() {
        vrExperienceLoadingStateIsVisible.postValue(false)
        mealPlanPreferencesLoadingStateIsVisible.postValue(false)
        dinnersForTheWeekLoadingStateIsVisible.postValue(false)
        _actionOnNoInternetError.postValue(null)
    }
}
