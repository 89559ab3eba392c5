/*
 * Drives a screen that asks the user to reset their password: it validates the email held in the
 * shared AuthenticationState, enables the reset button only for a valid address, and starts a
 * forgot-password request. The repository answers through callbacks. onPasswordForgotten restores
 * the button and opens the reset screen, and onPasswordReset signs in with the new password. After
 * sign-in, or a failed sign-in attempt, onRequestFinished leaves the screen and tells the facade a
 * login happened. Button state and the progress spinner are shared between these callbacks and the
 * error hook.
 */
package com.melvero.flavormakers.features.authentication.forceresetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterValue
import com.melvero.flavormakers.connectivity.CognitoConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.tools.ProgressButtonBehavior
import com.melvero.flavormakers.tools.SingleLiveEvent
import com.melvero.flavormakers.tools.Validations
import com.melvero.flavormakers.tools.Validations.FieldValidation
import kotlinx.coroutines.launch

class ForceResetPasswordViewModel(
    private val state: AuthenticationState,
    private val navigation: ForceResetPasswordNavigation,
    private val authenticationRepository: IAuthenticationRepository,
    private val preferenceRepository: IPreferenceRepository,
    private val authenticationFacade: AuthenticationFacade,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherMap: DispatcherMap
) : CognitoConnectionAwareViewModel(dispatcherMap) {

    /**
     * Starts hidden and is only shown once a request actually begins in requestForceResetPassword.
     */
    private val _resetPasswordProgressIsVisible = MutableLiveData(false)
    val actionShowGenericError: LiveData<Any> get() = actionOnError
    val actionShowLimitExceededError: LiveData<Any> get() = actionOnLimitExceeded
    val actionShowNetworkError: LiveData<Any> get() = actionOnNoInternetError
    val actionShowUserNotFoundError: LiveData<Any> get() = actionOnUserNotFound
    private val _emailInputStatusEvent = SingleLiveEvent<FieldValidation>()
    val emailInputStatusEvent: LiveData<FieldValidation> get() = _emailInputStatusEvent
    val emailInput: MutableLiveData<String> get() = state.email
    /**
     * Last computed validation of the email, kept so the message event can replay it on request
     * without revalidating.
     */
    private var emailInputStatus = FieldValidation.EMPTY_FIELD
    /**
     * True when the shared state already held an email at construction, so that value is validated
     * and reported once without waiting for the user to type.
     */
    private var emailAlreadyProvided = !emailInput.value.isNullOrBlank()
    private val _resetPasswordIsEnabled = MediatorLiveData<Boolean>().apply {
        addSource(emailInput) {
            emailInputStatus = when {
                it.isNullOrBlank() -> FieldValidation.EMPTY_FIELD
                !Validations.isEmailValid(it) -> FieldValidation.INVALID_FORMAT
                else -> FieldValidation.VALID
            }
            // Only the first emission after construction can show a message this way; the flag is
            // cleared even for a blank email, so later typing stays silent.
            if (emailAlreadyProvided) {
                if (!it.isNullOrBlank()) {
                    onEmailInputValidationMessageRequested()
                }
                emailAlreadyProvided = false
            }
            value = emailInputStatus == FieldValidation.VALID
        }
    }
    /**
     * Exposes the button state and spinner to the view and routes clicks to the same path as a
     * direct call.
     */
    val forceResetPasswordBehavior = object : ProgressButtonBehavior {
        override val buttonIsEnabled: LiveData<Boolean> get() = _resetPasswordIsEnabled
        override val progressIsVisible: LiveData<Boolean> get() = _resetPasswordProgressIsVisible
        override fun onButtonClicked() {
            onForceResetPasswordButtonClicked()
        }
    }

    init {
        analyticsLogger.logEvent(Event.PROFILE_RESET_PROMPT)
        state.source = AuthenticationState.Source.FORCE_RESET_PASSWORD
    }

    fun onBackButtonClicked() = navigation.popBackFromResetPassword(state)

    /**
     * Lowercasing writes back into emailInput, which re-runs the mediator's validation, then the
     * stored status is emitted once to the view.
     */
    fun onEmailInputValidationMessageRequested() {
        emailInput.value = emailInput.value?.lowercase()
        _emailInputStatusEvent.value = emailInputStatus
    }

    /**
     * Uses postValue because failures may arrive off the main thread; the button is re-enabled so
     * the user can retry.
     */
    override fun onError() {
        _resetPasswordIsEnabled.postValue(true)
        _resetPasswordProgressIsVisible.postValue(false)
    }

    /**
     * The button is disabled before the request starts so repeated taps cannot launch overlapping
     * requests.
     */
    fun onForceResetPasswordButtonClicked() {
        onEmailInputValidationMessageRequested()
        _resetPasswordIsEnabled.value = false
        performRequestSafely(block = ::requestForceResetPassword)
    }

    fun onLoginSuccess() {
        analyticsLogger.logEvent(
            Event.PROFILE_LOGIN,
            ParameterName.LOGIN_TYPE to ParameterValue.NORMAL_LOGIN
        )
        onRequestFinished()
    }

    /**
     * Resets the button and spinner first so they are usable if the user comes back to this
     * screen.
     */
    fun onPasswordForgotten() {
        _resetPasswordIsEnabled.postValue(true)
        _resetPasswordProgressIsVisible.postValue(false)
        viewModelScope.launch(dispatcherMap.ui) {
            navigation.navigateToResetPassword(state)
        }
    }

    /**
     * If the shared email is null, nothing is logged, stored or signed in.
     */
    fun onPasswordReset(password: String) {
        state.email.value?.let {
            viewModelScope.launch(dispatcherMap.ui) {
                analyticsLogger.logEvent(Event.PROFILE_RESET_SUCCESS)
                preferenceRepository.passwordValidationIsComplete = true
                // On an error, such as no connection, the flow still finishes and leaves the screen without signing
                // in.
                performRequestSafely(
                    onError = { onRequestFinished() },
                    block = {
                        authenticationRepository.signIn(
                            it,
                            password,
                            ::performRequestSafely,
                            ::onLoginSuccess
                        )
                    }
                )
            }
        }
    }

    /**
     * Navigation runs before the facade is notified, both inside one coroutine.
     */
    fun onRequestFinished() {
        viewModelScope.launch {
            navigation.popBackFromResetPassword(state)
            authenticationFacade.onLoginPerformed()
        }
    }

    /**
     * Sets the same preference flag as a successful reset, then pops the back stack without
     * signing in.
     */
    fun onSkipLoginButtonClicked() {
        analyticsLogger.logEvent(Event.PROFILE_RESET_SKIP)
        preferenceRepository.passwordValidationIsComplete = true
        navigation.popBackStack()
    }

    /**
     * Returns silently when there is no email, leaving the button disabled and the spinner hidden.
     */
    suspend fun requestForceResetPassword() {
        val email = emailInput.value ?: return
        _resetPasswordProgressIsVisible.postValue(true)
        authenticationRepository.forgetPassword(
            email,
            ::onPasswordForgotten,
            ::onPasswordReset
        )
    }
}
