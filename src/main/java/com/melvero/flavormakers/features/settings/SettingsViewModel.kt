/*
 * Backs the settings screen by combining login state, the current user, meal plan preferences and
 * the loyalty point balance into LiveData for the screen to observe, and by forwarding its clicks
 * to SettingsNavigation. Repository work runs through performRequestSafely, and results come back
 * through postValue, so they land on the main thread. Each mediator re-runs its update whenever
 * one of its sources emits: a login or account creation refreshes user details, and a change in
 * login state reloads meal plan preferences. The redeem and loyalty-balance flows share progress
 * and loading flags, and those flags drive the enabled state of the buttons.
 */
package com.melvero.flavormakers.features.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.AndroidNetworkStateObservable
import com.melvero.flavormakers.connectivity.NetworkStateObserver
import com.melvero.flavormakers.connectivity.SyncConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.domain.model.User
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IMealPlanPreferencesRepository
import com.melvero.flavormakers.domain.usecases.FetchLoggedInShopUrlUseCase
import com.melvero.flavormakers.domain.usecases.FetchUserLoyaltyPointBalanceUseCase
import com.melvero.flavormakers.domain.usecases.ShouldHideMealPlanUseCase
import com.melvero.flavormakers.extensions.addSources
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.tools.ActivityAwareMediatorLiveData
import com.melvero.flavormakers.tools.FlavorVersionManager
import com.melvero.flavormakers.tools.ProgressButtonBehavior
import com.melvero.flavormakers.tools.SingleLiveEvent
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.withContext

class SettingsViewModel(
    private val fetchUserLoyaltyPointBalanceUseCase: FetchUserLoyaltyPointBalanceUseCase,
    private val fetchLoggedInShopUrlUseCase: FetchLoggedInShopUrlUseCase,
    private val authenticationRepository: IAuthenticationRepository,
    private val mealPlanPreferencesRepository: IMealPlanPreferencesRepository,
    private val navigation: SettingsNavigation,
    private val authenticationFacade: AuthenticationFacade,
    private val networkObservable: AndroidNetworkStateObservable,
    private val dispatcherMap: DispatcherMap,
    private val analyticsLogger: AnalyticsLogger,
    loyaltyActivityFacade: ILoyaltyActivityFacade,
    shouldHideMealPlanUseCase: ShouldHideMealPlanUseCase,
    crashReport: CrashReport
) : SyncConnectionAwareViewModel(dispatcherMap, crashReport) {

    /**
     * Starts with a null value rather than no value at all.
     */
    val _userCurrentLoggedState = MutableLiveData<Boolean>(null)
    val userCurrentLoggedState: LiveData<Boolean> = _userCurrentLoggedState
    val userLoggedState: LiveData<Boolean> = authenticationRepository.observeUserLoggedState()
    /**
     * Evaluated once, when the view model is constructed; nothing here updates it afterwards.
     */
    private val _hideMealPlan = MutableLiveData(shouldHideMealPlanUseCase())

    private val _userLoyaltyPoints = MutableLiveData(0)

    val actionAccountCreated: LiveData<Any> get() = authenticationFacade.actionAccountCreatedCallback

    val actionContactUs: LiveData<Any> get() = _actionContactUs
    val actionLoginPerformed: LiveData<Any> get() = authenticationFacade.actionLoginCallback
    val actionShowGenericError: LiveData<Any> get() = _actionShowGenericError
    val hideMealPlan: LiveData<Boolean> get() = _hideMealPlan
    val mealPlanPreferences: LiveData<MealPlanPreferences?> get() = _mealPlanPreferences
    val mealPlanPreferencesSectionIsVisible: LiveData<Boolean> get() = _mealPlanPreferencesSectionIsVisible
    /**
     * Formats the balance with US grouping, so 12345 becomes "12,345". A null balance, posted on
     * error or when offline, stays null.
     */
    val userLoyaltyPoints = Transformations.map(_userLoyaltyPoints) {
        it?.let { NumberFormat.getNumberInstance(Locale.US).format(it) }
    }

    private val _userLoyaltyPointsLoading = MutableLiveData(false)
    val userLoyaltyPointsLoading: LiveData<Boolean> get() = _userLoyaltyPointsLoading

    /**
     * A login or an account creation triggers a details refresh in the repository. User updates
     * change the name only when the first name is non-blank, so a blank or null name keeps the
     * previous value.
     */
    private val _userName: ActivityAwareMediatorLiveData<String> = ActivityAwareMediatorLiveData<String>(::updateDetails).apply {
        addSources(actionLoginPerformed, actionAccountCreated) { performRequestSafely(block = authenticationRepository::updateDetails) }
        addSource(authenticationRepository.observeCurrentUser(), ::updateUserName)
    }
    val userName: LiveData<String> get() = _userName

    /**
     * Declared before _mealPlanPreferencesSectionIsVisible because that mediator reads it through
     * the mealPlanPreferences getter during initialisation.
     */
    private val _mealPlanPreferences: ActivityAwareMediatorLiveData<MealPlanPreferences?> =
        ActivityAwareMediatorLiveData<MealPlanPreferences?>(::updateMealPlanPreferences).apply {
            // Any change in login state reloads the preferences, or clears them to null after
            // logout.
            addSource(userLoggedState) { updateMealPlanPreferences() }
        }

    /**
     * Null when the preferences or their cook preferences are absent.
     */
    val mealPlanPreferencesSectionItems = _mealPlanPreferences.map { preferences -> preferences?.cookPreferences?.questions }

    private val _mealPlanPreferencesSectionIsVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(mealPlanPreferences) { updateMealPlanPreferencesSectionVisibility() }
    }

    private val _actionContactUs = SingleLiveEvent<Any>()
    private val _onNotSellMyDataClicked = SingleLiveEvent<Any>()
    val onNotSellMyDataClicked: LiveData<Any> get() = _onNotSellMyDataClicked

    /**
     * Each read of its LiveData properties returns a new instance, so it always reports progress
     * hidden and the button enabled.
     */
    val cookiesSettingsButtonBehavior =
        object : ProgressButtonBehavior {
            override fun onButtonClicked() = this@SettingsViewModel.onCookiesSettingsButtonClicked()
            override val progressIsVisible: LiveData<Boolean>
                get() = MutableLiveData(false)
            override val buttonIsEnabled: LiveData<Boolean>
                get() = MutableLiveData(true)
        }

    val userEmail: LiveData<String> = authenticationRepository.observeCurrentUser().map { user -> user?.email.orEmpty() }

    private val _actionShowGenericError = SingleLiveEvent<Any>()
    private val _doneProgressIsVisible = MutableLiveData(false)

    /**
     * Stays the inverse of _doneProgressIsVisible, so the redeem button is disabled while a redeem
     * request is running.
     */
    private val _doneButtonIsEnabled = MediatorLiveData<Boolean>().apply {
        addSource(_doneProgressIsVisible) { value = !it }
    }

    /**
     * Shares _doneProgressIsVisible with onRedeemPointsClick, which shows and hides the progress.
     */
    val redeemPointsBehavior = object : ProgressButtonBehavior {
        override fun onButtonClicked() = onRedeemPointsClick()
        override val progressIsVisible get() = _doneProgressIsVisible
        override val buttonIsEnabled get() = _doneButtonIsEnabled
    }

    //loyalty
    val onLoyaltyPointsEarned = loyaltyActivityFacade.onPointsEarned
    val onLoyaltyLimitReached = loyaltyActivityFacade.onLimitReached
    val onLoyaltyMilestoneOrLandmarkReached = loyaltyActivityFacade.onMilestoneOrLandmarkReached
    val onSavedPreferencesNoPoints = loyaltyActivityFacade.onSavedMealPlanPreferencesNoPoints


    fun init() {
        // Only loads when the login state already holds true; a null or not-yet-set value skips
        // the load.
        if (userLoggedState.value == true) loadUserLoyaltyPoints()
    }

    fun loadUserLoyaltyPoints() {
        // The balance is never fetched in the club house version.
        if (_isClubHouse) return

        if (networkObservable.isConnected()) {

            // Shows the loading flag before the request; both the success path and the error path
            // clear it.
            _userLoyaltyPointsLoading.postValue(true)
            performRequestSafely(onError = {
                _userLoyaltyPointsLoading.postValue(false)
                analyticsLogger.logEvent(Event.POINTS_BALANCE_FAIL)
                _userLoyaltyPoints.postValue(null)
            }) {
                val pointBalance = fetchUserLoyaltyPointBalanceUseCase()
                _userLoyaltyPointsLoading.postValue(false)
                // Non-numeric or null balances become null. For example, "1500" gives 1500, shown
                // as "1,500", while "abc" gives null.
                _userLoyaltyPoints.postValue(pointBalance?.toIntOrNull())
            }
        } else {
            // Clears any stale balance while offline, so the screen shows no number instead of an
            // outdated one.
            _userLoyaltyPoints.postValue(null)

            // Retry once the connection comes back
            networkObservable.subscribe(object : NetworkStateObserver {
                override fun onConnected() {
                    // The reload runs while connected, so it takes the fetch branch before the
                    // observer unsubscribes.
                    loadUserLoyaltyPoints()
                    networkObservable.unsubscribe()
                }

                override fun onDisconnected() {}
            })
        }
    }

    fun onAccessibilityButtonClicked() = navigation.navigateToAccessibilityPage()
    fun onAcknowledgementsAppButtonClicked() = navigation.navigateToAcknowledgments()
    fun onBackButtonClicked() = navigation.popBackStack()
    fun onContactUsButtonClicked() = _actionContactUs.postCall()
    fun onCookiesSettingsButtonClicked() = _onNotSellMyDataClicked.postCall()
    fun onJoinFlavorMakerButtonClicked() = navigation.navigateToJoinFlavorMaker()

    fun onMealPlanPreferencesButtonClicked(question: MealPlanPreferences.Question, questionIndex: Int) {
        // Does nothing until the preferences have loaded, because navigation needs the full
        // preferences object.
        _mealPlanPreferences.value?.let {
            navigation.navigateToMealPlanPreferencesSettings(question, questionIndex, it)
        }
    }

    fun onMealPlanShoppingListPreferenceButtonClicked() {
        _mealPlanPreferences.value?.let(navigation::navigateToMealPlanShoppingListSettings)
    }

    fun onMfaSettingsButtonClicked() = navigation.navigateToMfaSettings()

    fun onNavigateToEmailApp(showNoAppOptionsDialog: () -> Unit) = navigation.navigateToEmailApp(showNoAppOptionsDialog)

    fun onNotificationSettingClicked() = navigation.navigateToNotificationsSettings()

    fun onPermissionButtonClicked() = navigation.navigateToAppSettings()
    fun onPrivacyButtonClicked() = navigation.navigateToPrivacyPolicy()
    fun onProfileSectionClicked() = navigation.navigateToProfile()
    fun onRateThisAppButtonClicked() = navigation.navigateToPlayStoreAppDetails()

    fun onRedeemPointsClick() {
        // Progress goes up before the request, which disables the redeem button through
        // _doneButtonIsEnabled.
        _doneProgressIsVisible.postValue(true)
        analyticsLogger.logEvent(Event.REDEEM_POINTS)
        performRequestSafely(onError = {
            withContext(dispatcherMap.ui) {
                analyticsLogger.logEvent(Event.GIFT_SET_NOT_LOGGED_USER_ERROR_OPEN_WEB_VIEW)
                navigation.navigateToUrl("https://shop.example")
                _doneProgressIsVisible.postValue(false)
            }
        }) {
            val url = fetchLoggedInShopUrlUseCase()
            withContext(dispatcherMap.ui) {
                // A blank URL from the use case falls back to the same shop address used on error.
                if (url.isNotBlank())
                    navigation.navigateToUrl(url)
                else navigation.navigateToUrl("https://shop.example")
                // Hiding the progress re-enables the redeem button. Both the success path and the
                // error path do this.
                _doneProgressIsVisible.postValue(false)
            }
        }
    }

    fun onSendFeedbackButtonClicked() = navigation.navigateToSendFeedback()
    fun onTermsButtonClicked() = navigation.navigateToTerms()

    /**
     * Skips the refresh when no user is logged in, so a logged-out screen makes no details
     * request.
     */
    private fun updateDetails() = performRequestSafely(
        block = {
            if (authenticationRepository.userIsLoggedIn()) {
                authenticationRepository.updateDetails()
            }
        }
    )

    /**
     * Reads the login state's current value rather than a value passed in, so it also works when
     * called by the activity-aware callback.
     */
    private fun updateMealPlanPreferences() = if (userLoggedState.value == true) {
        performRequestSafely(
            block = { _mealPlanPreferences.postValue(mealPlanPreferencesRepository.get()) }
        )
    } else {
        _mealPlanPreferences.postValue(null)
    }

    private fun updateMealPlanPreferencesSectionVisibility() =
        _mealPlanPreferencesSectionIsVisible.postValue(mealPlanPreferences.value?.cookPreferences?.questionsWereAnswered == true)

    /**
     * Posts the first name only after checking that it is non-blank.
     */
    private fun updateUserName(user: User?) = user?.firstName?.takeIf(String::isNotBlank)?.let { _userName.postValue(user.firstName) }

    /**
     * Re-evaluated on every read, so it reflects whatever FlavorVersionManager reports at that
     * moment.
     */
    val _isClubHouse get() = FlavorVersionManager.isClubHouse()
    fun isClubHouse() = _isClubHouse
}
