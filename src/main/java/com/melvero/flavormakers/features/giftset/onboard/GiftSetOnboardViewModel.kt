/*
 * Drives the gift set onboarding screen by routing the user according to login and gift set
 * registration status, and by handling the screen's buttons. Assigning giftSetOnboardState
 * launches a coroutine: TRAMPOLINE starts the timer and routes once it is done, while LOGGED_OUT
 * waits for a login begun from this screen and then routes again through onUserLogIn. Two progress
 * buttons each pair a progress flag with an enabled flag derived as its inverse, and their clicks
 * run requests through performRequestSafely. Routing reads giftSetId, shopUrl and isFromTile, so
 * setArguments has to supply them before the state is set.
 */
package com.melvero.flavormakers.features.giftset.onboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.data.source.remote.mccormick.response.mapGiftSetRegisterResponseToLoyaltyPoints
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.usecases.FetchLoggedInShopUrlUseCase
import com.melvero.flavormakers.features.giftset.mainexperience.GiftSetFacade
import com.melvero.flavormakers.features.giftset.onboard.usecases.FetchGiftSetRegisterUseCase
import com.melvero.flavormakers.features.giftset.onboard.usecases.FetchGiftSetRegisteredUseCase
import com.melvero.flavormakers.tools.ProgressButtonBehavior
import com.melvero.flavormakers.tools.TimerTaskExecutor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GiftSetOnboardViewModel(
    private val fetchGiftSetRegisteredUseCase: FetchGiftSetRegisteredUseCase,
    private val fetchGiftSetRegisterUseCase: FetchGiftSetRegisterUseCase,
    private val fetchLoggedInShopUrlUseCase: FetchLoggedInShopUrlUseCase,
    private val navigation: GiftSetOnboardNavigation,
    private val authenticationRepository: IAuthenticationRepository,
    private val analyticsLogger: AnalyticsLogger,
    private val giftSetFacade: GiftSetFacade,
    private val dispatcherMap: DispatcherMap,
    crashReport: CrashReport,
) : ConnectionAwareViewModel(dispatcherMap, crashReport) {

    /**
     * Started in the TRAMPOLINE state; jumpToNextScreen defers its navigation through
     * executeWhenDone until this timer has finished.
     */
    private val timer = TimerTaskExecutor(500)

    /**
     * Set by onJoinFlavorMakerClick and cleared by onUserLogIn. It gates the LOGGED_OUT wait, and
     * onCleared treats a value still true as a cancelled login.
     */
    private var loginAttempt = false

    /**
     * setArguments skips blank ids, so if only blank ids are passed this stays unassigned and any
     * read throws UninitializedPropertyAccessException.
     */
    lateinit var giftSetId: String
    /**
     * Stores the value first and then runs the matching work in viewModelScope, so the work stops
     * when the view model is cleared. Each assignment launches its own coroutine.
     */
    var giftSetOnboardState: GiftSetOnboardState = GiftSetOnboardState.TRAMPOLINE
        set(value) {
            field = value

            viewModelScope.launch {
                when (value) {
                    GiftSetOnboardState.TRAMPOLINE -> {
                        _isLoading.postValue(true)

                        timer.start()

                        jumpToNextScreen()
                    }
                    GiftSetOnboardState.LOGGED_OUT -> {
                        _isLoading.postValue(false)

                        // A user who is already logged in goes straight to the logged-in screen
                        // without waiting for a login event.
                        if (authenticationRepository.userIsLoggedIn()) {
                            navigation.navigateToLoggedIn(shopUrl)
                        } else {
                            // Wait until a login started from this screen succeeds
                            authenticationRepository.userLoggedState
                                .first { it && loginAttempt }

                            onUserLogIn()
                        }
                    }
                    else -> {
                        _isLoading.postValue(false)
                    }
                }
            }
        }

    /**
     * Only setArguments changes this, and it keeps the empty default when given a blank value.
     */
    var shopUrl = ""
        private set
    var isFromTile = true

    private val _buyTheTenProgressIsVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Mirrors the inverse of the progress flag: when progress is true the button is disabled for
     * as long as the shop request runs.
     */
    private val _buyTheTenButtonIsEnabled: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(_buyTheTenProgressIsVisible) {
                value = !it
            }
        }

    /**
     * Exposes read-only views of the two flags and routes clicks to onBuyTheTenClick.
     */
    val buyTheTenBehavior = object : ProgressButtonBehavior {
        override val buttonIsEnabled: LiveData<Boolean>
            get() = _buyTheTenButtonIsEnabled
        override val progressIsVisible: LiveData<Boolean>
            get() = _buyTheTenProgressIsVisible

        override fun onButtonClicked() {
            onBuyTheTenClick()
        }
    }

    private val _startExploringProgressIsVisible: MutableLiveData<Boolean> =
        MutableLiveData(false)
    /**
     * Same inverse pairing as the buy button: showing progress disables start exploring.
     */
    private val _startExploringButtonIsEnabled: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(_startExploringProgressIsVisible) {
                value = !it
            }
        }

    /**
     * Routes clicks to registerGiftSet through onStartExploringClick.
     */
    val startExploringBehavior = object : ProgressButtonBehavior {
        override val buttonIsEnabled: LiveData<Boolean>
            get() = _startExploringButtonIsEnabled
        override val progressIsVisible: LiveData<Boolean>
            get() = _startExploringProgressIsVisible

        override fun onButtonClicked() {
            onStartExploringClick()
        }
    }

    /**
     * Starts true so the screen shows loading before any state is assigned. It is cleared by the
     * non-TRAMPOLINE states or after the timed navigation.
     */
    private val _isLoading = MutableLiveData(true)

    /**
     * Reads the facade's event, so the onGenericError calls in registerGiftSet surface here.
     */
    val actionShowGenericError: LiveData<Any>
        get() = giftSetFacade.genericErrorEvent

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Reads both statuses and logs registration analytics right away, then picks the route only
     * when the timer is done, on the UI dispatcher.
     */
    suspend fun jumpToNextScreen() {
        val isUserLogged = authenticationRepository.userIsLoggedIn()
        val isGiftSetRegistered = fetchGiftSetRegisteredUseCase()

        analyticsLogger.logEvent(
            if (isGiftSetRegistered) {
                AnalyticsLogger.Event.DYNAMIC_GIFT_SET_REGISTERED
            } else {
                AnalyticsLogger.Event.DYNAMIC_GIFT_SET_NOT_REGISTERED
            }
        )

        timer.executeWhenDone {
            viewModelScope.launch(dispatcherMap.ui) {
                // The four branches cover every combination. For example, a logged-in user with an
                // unregistered set and isFromTile false goes to navigateToRegister(giftSetId,
                // false), while the same user coming from a tile goes to the logged-in screen.
                when {
                    !isUserLogged -> navigation.navigateToLoggedOut(
                        giftSetId,
                        shopUrl,
                        isFromTile
                    )
                    isUserLogged && isGiftSetRegistered -> navigation.navigateToMainExperience(
                        giftSetId,
                        false
                    )
                    isUserLogged && isFromTile && isGiftSetRegistered.not() -> {
                        navigation.navigateToLoggedIn(shopUrl)
                    }
                    isUserLogged && isFromTile.not() && isGiftSetRegistered.not() -> {
                        navigation.navigateToRegister(
                            giftSetId,
                            false
                        )
                    }
                }
                _isLoading.postValue(false)
            }
        }
    }

    fun navigateToGiftSetMainExperience() {
        navigation.navigateToMainExperience(
            giftSetId
        )
    }

    /**
     * Shows progress, then opens a shop page. Logged-out users get the fixed shop address with
     * shopUrl appended. Logged-in users get the URL from fetchLoggedInShopUrlUseCase, or the fixed
     * address if that URL is blank. On error, the fixed address is opened as well and progress is
     * hidden.
     */
    fun onBuyTheTenClick() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.GIFT_SET_BUY)

        _buyTheTenProgressIsVisible.postValue(true)
        performRequestSafely(
            onError = {
                withContext(dispatcherMap.ui) {
                    analyticsLogger.logEvent(AnalyticsLogger.Event.GIFT_SET_NOT_LOGGED_USER_ERROR_OPEN_WEB_VIEW)
                    navigation.navigateToUrl("https://shop.example$shopUrl")
                    _buyTheTenProgressIsVisible.postValue(false)
                }
            },
            block = {
                if (authenticationRepository.userIsLoggedIn().not()) {
                    withContext(dispatcherMap.ui) {
                        navigation.navigateToUrl("https://shop.example$shopUrl")
                    }
                } else {
                    val url = fetchLoggedInShopUrlUseCase(shopUrl)

                    withContext(dispatcherMap.ui) {
                        if (!url.isBlank()) {
                            navigation.navigateToUrl(url)
                        } else {
                            navigation.navigateToUrl("https://shop.example$shopUrl")
                        }
                    }
                }
                _buyTheTenProgressIsVisible.postValue(false)
            }
        )
    }

    /**
     * loginAttempt still being true here means a login started from this screen never reached
     * onUserLogIn, so it is logged as cancelled.
     */
    override fun onCleared() {
        if (loginAttempt) {
            analyticsLogger.logEvent(AnalyticsLogger.Event.GIFT_SET_LOGIN_CANCEL)
        }

        super.onCleared()
    }

    /**
     * Marks the attempt before navigating, so the LOGGED_OUT wait accepts the next logged-in
     * emission.
     */
    fun onJoinFlavorMakerClick() {
        loginAttempt = true

        navigation.navigateToJoinFlavorMaker()
    }

    fun onOpenCameraClick() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.GIFT_SET_OPEN_CAMERA_ANDROID)

        navigation.navigateToCamera()
    }

    fun onRegisterTheTenClick() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.GIFT_SET_REGISTER)

        navigation.navigateToScan()
    }

    /**
     * Start exploring registers the gift set directly.
     */
    fun onStartExploringClick() = registerGiftSet()

    /**
     * Clears loginAttempt first so onCleared will not log a cancel. It then queries registration
     * again instead of reusing the value from jumpToNextScreen.
     */
    suspend fun onUserLogIn() {
        loginAttempt = false

        analyticsLogger.logEvent(AnalyticsLogger.Event.GIFT_SET_LOGIN_SUCCESS)

        val isGiftSetRegistered = fetchGiftSetRegisteredUseCase()

        when {
            isGiftSetRegistered -> navigation.navigateToMainExperience(
                giftSetId
            )
            isFromTile.not() && isGiftSetRegistered.not() -> navigation.navigateToRegister(
                giftSetId
            )
            // A tile user with an unregistered set gets the logged-in screen and then the scan
            // screen, in that order.
            isFromTile && isGiftSetRegistered.not() -> {
                navigation.navigateToLoggedIn(shopUrl)
                navigation.navigateToScan()
            }
        }
    }

    /**
     * Shows progress and asks to register giftSetId. A non-null response with registered true
     * counts as success. Anything else logs a failure and raises the facade's generic error, and
     * so does a thrown error through onError.
     */
    fun registerGiftSet() {
        _startExploringProgressIsVisible.postValue(true)

        performRequestSafely(
            onError = {
                analyticsLogger.logEvent(AnalyticsLogger.Event.GIFT_SET_START_EXPLORING_FAIL)

                giftSetFacade.onGenericError()
                _startExploringProgressIsVisible.postValue(false)
            },
            block = {
            val response = fetchGiftSetRegisterUseCase(giftSetId)

            if (response != null && response.registered) {
                analyticsLogger.logEvent(AnalyticsLogger.Event.GIFT_SET_START_EXPLORING)

                mapGiftSetRegisterResponseToLoyaltyPoints(response).let {
                    // The reward modal appears only when the mapped points have not reached their
                    // limit; otherwise success shows nothing further.
                    if (!it.limitReached) {
                        withContext(dispatcherMap.ui) {
                            navigation.navigateToPointsRewardModal(it)
                        }
                    }
                }
            } else {
                analyticsLogger.logEvent(AnalyticsLogger.Event.GIFT_SET_START_EXPLORING_FAIL)

                giftSetFacade.onGenericError()
            }
            _startExploringProgressIsVisible.postValue(false)
        })
    }

    /**
     * Blank strings and null keep the current values, so the defaults mean keep what is set. For
     * example, passing only a non-blank shopUrl leaves giftSetId and isFromTile unchanged.
     */
    fun setArguments(
        giftSetId: String = "",
        shopUrl: String = "",
        isFromTile: Boolean? = null
    ) {
        if (giftSetId.isNotBlank()) {
            this.giftSetId = giftSetId
        }

        if (shopUrl.isNotBlank()) {
            this.shopUrl = shopUrl
        }

        isFromTile?.let {
            this.isFromTile = it
        }
    }
}
