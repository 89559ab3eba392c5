/*
 * Drives the inspiration feed screen: it loads a feed, wraps it in InspirationState for the view,
 * and puts a loyalty points component in front unless isClubHouseUseCase returns true.
 * Construction starts collecting the logged-state flow, and each emission calls refresh, which
 * shows Loading, runs the initial-state use case, loads the feed, publishes Content and then the
 * current user. loadComponents loads the same way and then runs the dialog checks and the password
 * reset check in sequence. Loyalty, meal plan and error events come straight from the facades, and
 * screen-view logging waits for Content through a temporary forever-observer.
 */
package com.melvero.flavormakers.features.feed.inspiration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.enums.FeedComponentType
import com.melvero.flavormakers.domain.model.Feed
import com.melvero.flavormakers.domain.model.LoyaltyActivityName
import com.melvero.flavormakers.domain.model.User
import com.melvero.flavormakers.domain.usecases.CheckForcePasswordResetFlowUseCase
import com.melvero.flavormakers.domain.usecases.CheckLoginOnboardingUseCase
import com.melvero.flavormakers.domain.usecases.CheckShowRateAppFlowSecondDayUseCase
import com.melvero.flavormakers.domain.usecases.CheckShowingWhatsNewUseCase
import com.melvero.flavormakers.domain.usecases.LoadCurrentUserUseCase
import com.melvero.flavormakers.domain.usecases.LoadFeedUseCase
import com.melvero.flavormakers.domain.usecases.LoadInitialStateUseCase
import com.melvero.flavormakers.domain.usecases.ObserveUserLoggedStateUseCase
import com.melvero.flavormakers.domain.usecases.ShouldHideClubHouseUseCase
import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.mealplan.MealPlanFacade
import com.melvero.flavormakers.features.notifications.CheckNotificationPermissionUseCase
import com.melvero.flavormakers.features.notifications.NotificationsModalSourceSettings
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class InspirationViewModel(
    private val observeUserLoggedStateUseCase: ObserveUserLoggedStateUseCase,
    private val facade: FeedComponentFacade,
    private val analyticsLogger: AnalyticsLogger,
    private val navigation: InspirationNavigation,
    private val loadFeedUseCase: LoadFeedUseCase,
    private val checkLoginOnboardingUseCase: CheckLoginOnboardingUseCase,
    private val checkShowingWhatsNewUseCase: CheckShowingWhatsNewUseCase,
    private val checkShowRateAppFlowSecondDayUseCase: CheckShowRateAppFlowSecondDayUseCase,
    private val checkForcePasswordResetFlowUseCase: CheckForcePasswordResetFlowUseCase,
    private val checkNotificationPermissionUseCase: CheckNotificationPermissionUseCase,
    private val authenticationState: AuthenticationState,
    private val loadInitialStateUseCase: LoadInitialStateUseCase,
    private val loadCurrentUserUseCase: LoadCurrentUserUseCase,
    private val isClubHouseUseCase: ShouldHideClubHouseUseCase,
    loyaltyActivityFacade: ILoyaltyActivityFacade,
    mealPlanFacade: MealPlanFacade,
) : ViewModel() {
    /**
     * Holds the observer that logScreenView registered while waiting for content. Non-null means
     * one is still pending, so repeated calls don't register a second one.
     */
    private var logScreenViewObserver: Observer<InspirationState>? = null
    val onLoyaltyPointsEarnedData: LiveData<Int> = loyaltyActivityFacade.onPointsEarnedData
    val onLoyaltyLimitReached: LiveData<Unit> = loyaltyActivityFacade.onLimitReached
    val onLoyaltyLimitReachedAction: LiveData<LoyaltyActivityName> =
        loyaltyActivityFacade.onLimitReachedAction
    val onRecipeAddedToMealPlanClubHouse: LiveData<Unit> =
        mealPlanFacade.onRecipeAddedToMealPlanClubHouse

    /**
     * These are getters, so each read goes back to the facade rather than to a value stored at
     * construction.
     */
    val genericErrorEventLiveData
        get() = facade.genericErrorEventLiveData

    val onNoContentError
        get() = facade.noContentErrorEvent

    val networkErrorEventLiveData
        get() = facade.networkErrorEventLiveData

    private val _state = MutableLiveData<InspirationState>()
    val state: LiveData<InspirationState>
        get() = _state

    private val _onCurrentUserChanged = MutableLiveData<User>()
    val onCurrentUserChanged: LiveData<User> = _onCurrentUserChanged

    /**
     * Collection starts here, so every emission of the logged-state flow triggers a full refresh
     * for the life of the view model.
     */
    init {
        observeAuthenticationState()
    }

    /**
     * Loading is set before any suspending call, so the view shows loading for the whole load,
     * including the initial-state step.
     */
    fun refresh(forceRemoteDownload: Boolean = false) {
        viewModelScope.launch {
            _state.value = InspirationState.Loading
            loadInitialStateUseCase()
            val feed = loadFeedUseCase.execute(forceRemoteDownload)

            _state.value = InspirationState.Content(
                InspirationContent(
                    feed.id,
                    feed.title,
                    addLoyaltyPointsToFeed(feed),
                )
            )

            // postValue hands the user to observers on a later main-thread pass, after Content has
            // already been set.
            _onCurrentUserChanged.postValue(loadCurrentUserUseCase())
        }
    }

    fun logScreenView(className: String, defaultTitle: String) {
        // state.value is null before the first load. let still runs with null, which falls through
        // to the waiting branch.
        state.value.let {
            if (it is InspirationState.Content) {
                analyticsLogger.logScreenView(
                    it.inspirationContent.title ?: defaultTitle,
                    className,
                )
            } else if (logScreenViewObserver == null) {
                // Logs once the content has been loaded, then stops observing
                val observer = Observer<InspirationState> { state ->
                    if (state is InspirationState.Content) {
                        analyticsLogger.logScreenView(
                            state.inspirationContent.title ?: defaultTitle,
                            className,
                        )
                        // Removes itself on the first Content it sees, so each registration logs
                        // exactly once.
                        _state.removeObserver(logScreenViewObserver!!)
                        logScreenViewObserver = null
                    }
                }
                // observeForever is not tied to any lifecycle, so the observer stays until removed
                // here or in onCleared.
                _state.observeForever(observer)
                logScreenViewObserver = observer
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Covers the case where Content never arrived, so the pending observer doesn't outlive the
        // view model.
        logScreenViewObserver?.let { _state.removeObserver(it) }
    }

    fun observeAuthenticationState() {
        viewModelScope.launch {
            observeUserLoggedStateUseCase().collect {
                refresh()
            }
        }
    }

    /**
     * Unlike refresh, this skips loadInitialStateUseCase and calls execute without an argument. It
     * sets the user synchronously before the dialog and password checks run.
     */
    fun loadComponents() {
        viewModelScope.launch {
            _state.value = InspirationState.Loading
            val feed = loadFeedUseCase.execute()
            _state.value = InspirationState.Content(
                InspirationContent(
                    feed.id,
                    feed.title,
                    addLoyaltyPointsToFeed(feed),
                )
            )
            _onCurrentUserChanged.value = loadCurrentUserUseCase()
            checkDialogs()
            setUpPasswordValidationFlow()
        }
    }

    /**
     * A feed with three components yields four, with a LOYALTY_POINTS entry that has an empty id
     * and null third argument placed first. When the use case returns true, the feed's list is
     * returned as is.
     */
    fun addLoyaltyPointsToFeed(feed: Feed): List<Feed.Component> {
        return if (isClubHouseUseCase()) {
            feed.components
        } else {
            listOf(Feed.Component("", FeedComponentType.LOYALTY_POINTS, null)) +
                    feed.components
        }
    }

    // Shows at most one dialog, in order of priority
    suspend fun checkDialogs() {
        // The notification permission prompt wins and returns early. Otherwise the first true
        // check among onboarding, what's new and rate-app picks the single destination.
        if (checkNotificationPermissionUseCase()) {
            navigation.navigateToAskNotificationsPermission(
                NotificationsModalSourceSettings.DYNAMIC
            )
            return
        }
        if (checkLoginOnboardingUseCase()) {
            navigation.navigateToJoinFlavorMaker(true)
        } else if (checkShowingWhatsNewUseCase()) {
            navigation.navigateToWhatsNew()
        } else if (checkShowRateAppFlowSecondDayUseCase.execute()) {
            // The rate-app event is logged before navigating, and only when that branch is chosen.
            analyticsLogger.logEvent(AnalyticsLogger.Event.RATE_APP_SECOND_DAY)
            navigation.navigateToAppReviewFlow()
        }
    }

    fun onProfileButtonClicked() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.PROFILE_ICON)
        navigation.navigateToSettings()
    }

    fun onVideoButtonClicked() {
        navigation.navigateToVideoSearch()
    }

    /**
     * A null result means no reset is required and nothing happens. Otherwise the user's email and
     * names are copied into the shared authenticationState before navigating to login with it.
     * Because postValue is asynchronous, observers receive those fields on a later main-thread
     * pass.
     */
    suspend fun setUpPasswordValidationFlow() {
        val user = checkForcePasswordResetFlowUseCase.execute()

        user?.let {
            authenticationState.email.postValue(it.email)
            authenticationState.firstName.postValue(it.firstName)
            authenticationState.lastName.postValue(it.lastName)
            navigation.navigateToLogin(authenticationState)
        }
    }
}
