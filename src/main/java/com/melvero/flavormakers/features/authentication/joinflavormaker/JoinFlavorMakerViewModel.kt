/*
 * A view model for the join screen, offering sign-in with Google, Facebook or Apple and routes to
 * email login or account creation. Each provider click logs an analytics event and checks
 * connectivity. It then records the provider, sets that provider's progress flag and starts the
 * repository sign-in inside the base class's performRequestSafely. The three progress flags feed a
 * merged flag that enables or disables every button. The success and failure callbacks clear the
 * flag, and failures are sorted by Cause into one-shot events the view observes. retryLogin
 * replays the recorded provider, and the onError hook clears all three flags.
 */
package com.melvero.flavormakers.features.authentication.joinflavormaker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.CognitoConnectionAwareViewModel
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.data.source.remote.firebase.FeatureFlagRemoteDataSource
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.usecases.ShouldHideClubHouseUseCase
import com.melvero.flavormakers.domain.usecases.ShouldHideMealPlanUseCase
import com.melvero.flavormakers.extensions.default
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.tools.ProgressButtonBehavior
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JoinFlavorMakerViewModel(
    val isOnboarding: Boolean,
    private val authenticationRepository: IAuthenticationRepository,
    private val networkStateObservable: NetworkStateObservable,
    private val authenticationFacade: AuthenticationFacade,
    private val navigation: JoinFlavorMakerNavigation,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherMap: DispatcherMap,
    featureFlagRepository: FeatureFlagRemoteDataSource,
    hideMealPlan: ShouldHideMealPlanUseCase,
    hideClubHouse: ShouldHideClubHouseUseCase
) : CognitoConnectionAwareViewModel(dispatcherMap) {
    /**
     * Set only after the connectivity check passes, so it names the last provider whose sign-in
     * actually started. It stays null until then, and while null retryLogin does nothing. None of
     * the shown callbacks clear it after success or failure.
     */
    private var attemptLogin: LoginAttempt? = null

    /**
     * One-shot events, so a new observer does not see them again. They are fired with postCall
     * from the sign-in failure callbacks. Only the Facebook flow raises the email-required event.
     */
    private val actionOnEmailRequiredError = SingleLiveEvent<Any>()
    val onEmailRequiredError: LiveData<Any> get() = actionOnEmailRequiredError

    private val actionOnDuplicateCognitoEntryError = SingleLiveEvent<Any>()
    val onDuplicateCognitoEntryError: LiveData<Any> get() = actionOnDuplicateCognitoEntryError

    /**
     * The payload is the provider name ("Apple", "Facebook" or "Google"), so a single observer can
     * word the message for the failing provider.
     */
    private val actionOnBrowserNotSupportedError = SingleLiveEvent<String>()
    val onBrowserNotSupportedError: LiveData<String> get() = actionOnBrowserNotSupportedError

    /**
     * Each flag is true only between a click that passed the connectivity check and that
     * provider's success or failure callback. It drives that provider's own spinner through
     * progressIsVisible.
     */
    private val _googleLoginInProgress = MutableLiveData(false)
    private val _facebookLoginInProgress = MutableLiveData(false)
    private val _appleLoginInProgress = MutableLiveData(false)

    // Takes the latest progress value reported by any of the login providers
    private val _loginInProgress = MediatorLiveData<Boolean>().default(false).apply {
        // Example: a Google click sets its flag to true, the merged value becomes true and all
        // three buttons disable. The Google failure then posts false, the merged value becomes
        // false and the buttons enable again.
        addSource(_googleLoginInProgress) { this.value = it }
        addSource(_facebookLoginInProgress) { this.value = it }
        addSource(_appleLoginInProgress) { this.value = it }
    }

    /**
     * Each read of buttonIsEnabled builds a fresh map of the merged flag, inverted, because map is
     * called inside the getter. All three behaviours share the same enabled state but show only
     * their own progress.
     */
    val googleLoginBehavior = object : ProgressButtonBehavior {
        override val buttonIsEnabled: LiveData<Boolean> get() = _loginInProgress.map { !it }

        override fun onButtonClicked() = onSignInWithGoogleClicked()

        override val progressIsVisible: LiveData<Boolean> get() = _googleLoginInProgress
    }

    val facebookLoginBehavior = object : ProgressButtonBehavior {
        override val buttonIsEnabled: LiveData<Boolean> get() = _loginInProgress.map { !it }

        override fun onButtonClicked() = onSignInWithFacebookClicked()

        override val progressIsVisible: LiveData<Boolean> get() = _facebookLoginInProgress
    }

    val appleLoginBehavior = object : ProgressButtonBehavior {
        override val buttonIsEnabled: LiveData<Boolean> get() = _loginInProgress.map { !it }

        override fun onButtonClicked() = onSignInWithAppleClicked()

        override val progressIsVisible: LiveData<Boolean> get() = _appleLoginInProgress
    }

    private val _joinMealPlanText = MutableLiveData<String>()

    /**
     * The use cases and the feature-flag getters below are evaluated once, when the view model is
     * constructed. Nothing in this class updates these values later.
     */
    private val _hideMealPlanElement = MutableLiveData(hideMealPlan.invoke())
    val hideMealPlanElement: LiveData<Boolean> get() = _hideMealPlanElement
    private val _isClubHouse = MutableLiveData(hideClubHouse.invoke())
    val isClubHouse: LiveData<Boolean> get() = _isClubHouse
    val joinFlavorMakerTitle = featureFlagRepository.getJoinFlavorMakerTitle()
    val joinFlavorMakerSubtitle = featureFlagRepository.getJoinFlavorMakerHeading()
    val joinFlavorMakerBookmarkText = featureFlagRepository.getJoinFlavorMakerBookmark()
    val joinFlavorMakerMealPlanText = featureFlagRepository.getJoinFlavorMakerMealPlan()

    val loginInProgress: LiveData<Boolean> get() = _loginInProgress

    /**
     * actionOnError and actionOnNoInternetError come from the base class. Here they are fired by
     * the generic sign-in failure branch and by the offline check in each click handler.
     */
    val onGenericError: LiveData<Any> get() = actionOnError

    val onNetworkError: LiveData<Any> get() = actionOnNoInternetError

    /**
     * The login check runs on the io dispatcher. The pop happens back in viewModelScope after
     * withContext returns, so navigation is not driven from the io thread.
     */
    fun closeIfUserIsLoggedIn() {
        viewModelScope.launch {
            val userIsLoggedIn = withContext(dispatcherMap.io) {
                authenticationRepository.userIsLoggedIn()
            }

            if (userIsLoggedIn) navigation.popBackStack()
        }
    }

    fun onCancelButtonClicked() {
        onCancelJoinFlavorMaker()
    }

    /**
     * The skip event is logged only during onboarding. The facade is told of the cancel before the
     * screen is popped, for both the cancel button and any other caller.
     */
    fun onCancelJoinFlavorMaker() {
        if (isOnboarding) {
            analyticsLogger.logEvent(AnalyticsLogger.Event.PROFILE_SKIP_ONBOARDING)
        }

        authenticationFacade.onAuthenticationCanceled()
        navigation.popBackStack()
    }

    /**
     * The join screen is popped first and then create account is opened. onLoginButtonClicked
     * follows the same order for email login.
     */
    fun onCreateAccountClicked() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.JOIN_WITH_CREATE_ACCOUNT)
        navigation.popBackStack()
        navigation.navigateToCreateAccount()
    }

    /**
     * Base-class error hook: it clears every provider's progress flag, which sets the merged flag
     * to false and re-enables all buttons.
     */
    override fun onError() {
        resetScreenState()
    }

    fun onLoginButtonClicked() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.JOIN_WITH_EMAIL_SIGN_IN)
        navigation.popBackStack()
        navigation.navigateToLogin()
    }

    fun onSignInWithAppleClicked() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.JOIN_WITH_APPLE)

        // When offline, the click event is already logged, the no-internet event fires, and
        // attemptLogin and the progress flags are left untouched. A later retryLogin therefore
        // replays the previous provider that got past this check, or nothing if none did.
        if (!networkStateObservable.isConnected()) {
            actionOnNoInternetError.call()

            return
        }

        // The provider is recorded before the request starts, so retryLogin can replay it after
        // this attempt fails.
        attemptLogin = LoginAttempt.APPLE
        _appleLoginInProgress.value = true

        performRequestSafely { performAppleLogin() }
    }

    fun onSignInWithFacebookClicked() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.JOIN_WITH_FACEBOOK)

        if (!networkStateObservable.isConnected()) {
            actionOnNoInternetError.call()

            return
        }

        attemptLogin = LoginAttempt.FACEBOOK
        _facebookLoginInProgress.value = true

        performRequestSafely { performFacebookLogin() }
    }

    fun onSignInWithGoogleClicked() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.JOIN_WITH_GOOGLE)

        if (!networkStateObservable.isConnected()) {
            actionOnNoInternetError.call()

            return
        }

        attemptLogin = LoginAttempt.GOOGLE
        _googleLoginInProgress.value = true

        performRequestSafely { performGoogleLogin() }
    }

    fun performAppleLogin() {
        // Success clears the flag with value, which LiveData allows only on the main thread.
        // Failure uses postValue, so its cleared flag and events reach observers asynchronously
        // from whichever thread runs the callback.
        authenticationRepository.signInWithApple(
            onSuccess = {
                analyticsLogger.logEvent(AnalyticsLogger.Event.PROFILE_APPLE_SIGN_IN_SUCCESS)
                _appleLoginInProgress.value = false
                authenticationFacade.onLoginPerformed()
                navigation.popBackStack()
            },
            {
                _appleLoginInProgress.postValue(false)

                // USER_CANCELED logs the cancel event and raises no UI event. The named causes log
                // a fixed CAUSE parameter and raise their dedicated event. Any other cause logs
                // its details as the CAUSE and raises the generic error event.
                when (it) {
                    Cause.USER_CANCELED -> analyticsLogger.logEvent(
                        AnalyticsLogger.Event.PROFILE_APPLE_SIGN_IN_CANCEL
                    )

                    Cause.DUPLICATE_COGNITO_ENTRY -> {
                        analyticsLogger.logEvent(
                            AnalyticsLogger.Event.PROFILE_APPLE_SIGN_IN_FAIL,
                            AnalyticsLogger.ParameterName.CAUSE to AnalyticsLogger.ParameterValue.DUPLICATE_COGNITO_ENTRY
                        )
                        actionOnDuplicateCognitoEntryError.postCall()
                    }
                    Cause.BROWSER_NOT_SUPPORTED_FOR_SOCIAL_LOGIN -> {
                        analyticsLogger.logEvent(
                            AnalyticsLogger.Event.PROFILE_APPLE_SIGN_IN_FAIL,
                            AnalyticsLogger.ParameterName.CAUSE to AnalyticsLogger.ParameterValue.BROWSER_NOT_SUPPORTED
                        )
                        actionOnBrowserNotSupportedError.postValue("Apple")
                    }
                    else -> {
                        analyticsLogger.logEvent(
                            AnalyticsLogger.Event.PROFILE_APPLE_SIGN_IN_FAIL,
                            AnalyticsLogger.ParameterName.CAUSE to it.details
                        )
                        actionOnError.postCall()
                    }
                }
            }
        )
    }

    /**
     * Same flow as Apple, plus an EMAIL_REQUIRED branch that raises onEmailRequiredError. The
     * Apple and Google flows have no such branch and send that cause to the generic error.
     */
    fun performFacebookLogin() {
        authenticationRepository.signInWithFacebook(
            onSuccess = {
                analyticsLogger.logEvent(AnalyticsLogger.Event.PROFILE_FACEBOOK_SIGN_IN_SUCCESS)
                _facebookLoginInProgress.value = false
                authenticationFacade.onLoginPerformed()
                navigation.popBackStack()
            },
            {
                _facebookLoginInProgress.postValue(false)

                when (it) {
                    Cause.USER_CANCELED -> analyticsLogger.logEvent(
                        AnalyticsLogger.Event.PROFILE_FACEBOOK_SIGN_IN_CANCEL
                    )

                    Cause.EMAIL_REQUIRED -> {
                        analyticsLogger.logEvent(
                            AnalyticsLogger.Event.PROFILE_FACEBOOK_SIGN_IN_FAIL,
                            AnalyticsLogger.ParameterName.CAUSE to AnalyticsLogger.ParameterValue.EMAIL_REQUIRED
                        )
                        actionOnEmailRequiredError.postCall()
                    }

                    Cause.DUPLICATE_COGNITO_ENTRY -> {
                        analyticsLogger.logEvent(
                            AnalyticsLogger.Event.PROFILE_FACEBOOK_SIGN_IN_FAIL,
                            AnalyticsLogger.ParameterName.CAUSE to AnalyticsLogger.ParameterValue.DUPLICATE_COGNITO_ENTRY
                        )
                        actionOnDuplicateCognitoEntryError.postCall()
                    }
                    Cause.BROWSER_NOT_SUPPORTED_FOR_SOCIAL_LOGIN -> {
                        analyticsLogger.logEvent(
                            AnalyticsLogger.Event.PROFILE_FACEBOOK_SIGN_IN_FAIL,
                            AnalyticsLogger.ParameterName.CAUSE to AnalyticsLogger.ParameterValue.BROWSER_NOT_SUPPORTED
                        )
                        actionOnBrowserNotSupportedError.postValue("Facebook")
                    }
                    else -> {
                        analyticsLogger.logEvent(
                            AnalyticsLogger.Event.PROFILE_FACEBOOK_SIGN_IN_FAIL,
                            AnalyticsLogger.ParameterName.CAUSE to it.details
                        )
                        actionOnError.postCall()
                    }
                }
            }
        )
    }

    /**
     * Same mapping as the Apple flow, with Google events and "Google" as the browser-not-supported
     * payload.
     */
    fun performGoogleLogin() {
        authenticationRepository.signInWithGoogle(
            onSuccess = {
                analyticsLogger.logEvent(AnalyticsLogger.Event.PROFILE_GOOGLE_SIGN_IN_SUCCESS)
                _googleLoginInProgress.value = false
                authenticationFacade.onLoginPerformed()
                navigation.popBackStack()
            },
            {
                _googleLoginInProgress.postValue(false)

                when (it) {
                    Cause.USER_CANCELED -> analyticsLogger.logEvent(
                        AnalyticsLogger.Event.PROFILE_GOOGLE_SIGN_IN_CANCEL
                    )

                    Cause.DUPLICATE_COGNITO_ENTRY -> {
                        analyticsLogger.logEvent(
                            AnalyticsLogger.Event.PROFILE_GOOGLE_SIGN_IN_FAIL,
                            AnalyticsLogger.ParameterName.CAUSE to AnalyticsLogger.ParameterValue.DUPLICATE_COGNITO_ENTRY
                        )
                        actionOnDuplicateCognitoEntryError.postCall()
                    }
                    Cause.BROWSER_NOT_SUPPORTED_FOR_SOCIAL_LOGIN -> {
                        analyticsLogger.logEvent(
                            AnalyticsLogger.Event.PROFILE_GOOGLE_SIGN_IN_FAIL,
                            AnalyticsLogger.ParameterName.CAUSE to AnalyticsLogger.ParameterValue.BROWSER_NOT_SUPPORTED
                        )
                        actionOnBrowserNotSupportedError.postValue("Google")
                    }
                    else -> {
                        analyticsLogger.logEvent(
                            AnalyticsLogger.Event.PROFILE_GOOGLE_SIGN_IN_FAIL,
                            AnalyticsLogger.ParameterName.CAUSE to it.details
                        )
                        actionOnError.postCall()
                    }
                }
            }
        )
    }

    /**
     * Uses value, so it must be called on the main thread. After the three assignments the merged
     * flag ends at false whatever order the sources report in.
     */
    fun resetScreenState() {
        _googleLoginInProgress.value = false
        _facebookLoginInProgress.value = false
        _appleLoginInProgress.value = false
    }

    /**
     * Calls the click handler again, not the perform function. A retry therefore logs the click
     * event again and repeats the connectivity check before signing in.
     */
    fun retryLogin() {
        when (attemptLogin) {
            LoginAttempt.GOOGLE -> onSignInWithGoogleClicked()
            LoginAttempt.FACEBOOK -> onSignInWithFacebookClicked()
            LoginAttempt.APPLE -> onSignInWithAppleClicked()
            else -> Unit
        }
    }
}
