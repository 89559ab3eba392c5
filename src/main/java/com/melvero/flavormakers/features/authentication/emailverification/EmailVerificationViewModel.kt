/*
 * Drives the email-verification screen: it submits the typed code or asks for a new one, then
 * signs in with the email and password held in the shared authentication state and leaves the
 * screen. Every network call runs in viewModelScope under one shared exception handler, which maps
 * a failure cause to a sign-in, a return to login, or an error message. The init block restores
 * the typed code and the authentication values only if saveState has written them to the
 * SavedStateHandle beforehand.
 */
package com.melvero.flavormakers.features.authentication.emailverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.extensions.combineWith
import com.melvero.flavormakers.extensions.isNotNullNorBlank
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.features.authentication.AuthenticationStateValues
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandlerFactory
import com.melvero.flavormakers.tools.ProgressButtonBehavior

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EmailVerificationViewModel(
    private val handle: SavedStateHandle,
    private val authenticationState: AuthenticationState,
    private val authenticationRepository: IAuthenticationRepository,
    private val authenticationFacade: AuthenticationFacade,
    private val navigation: EmailVerificationNavigation,
    flavorMakerExceptionHandlerFactory: FlavorMakerExceptionHandlerFactory,
    private val analyticsLogger: AnalyticsLogger,
    private val screenTransitionDuration: Long
) : ViewModel() {
    private val _state = MutableLiveData<EmailVerificationState>()
    private val _message = MutableLiveData<MessageEvent>()

    val verificationCodeInput = MutableLiveData<String>()

    private val _verificationInProgress = MutableLiveData<Boolean>()
    /**
     * Enabled only when the code is not blank and no verification is running; a null progress flag
     * counts as not running, so "123456" with no flag set gives true.
     */
    private val _buttonIsEnabled = _verificationInProgress.combineWith(verificationCodeInput) {
        inProgress, input -> input.isNotNullNorBlank() && inProgress != true
    }

    val message: LiveData<MessageEvent>
        get() = _message
    val state: LiveData<EmailVerificationState>
        get() = _state
    /**
     * When the code is already confirmed, this goes straight to sign-in; when not authorized, it
     * replaces this screen with login. Any other cause is logged and shown, and the screen resets
     * so the user can retry.
     */
    private val exceptionHandler = flavorMakerExceptionHandlerFactory.createExceptionHandler {
        when (it) {
            Cause.USER_ALREADY_CONFIRMED -> signIn()
            Cause.NOT_AUTHORIZED -> {
                navigation.popBackStack()
                authenticationState.message = AuthenticationState.Message.NOT_AUTHORIZED
                navigation.navigateToLogin(authenticationState)
            }
            else -> {
                analyticsLogger.logEvent(
                    Event.PROFILE_CREATE_ACCOUNT_VERIFY_FAIL,
                    ParameterName.CAUSE to (if (it == Cause.CODE_MISMATCH) it else it.details)
                )
                _message.value = MessageEvent.Error(it)
                _state.value = EmailVerificationState.Idle
                // Clearing the flag re-enables the done button through _buttonIsEnabled.
                _verificationInProgress.value = false
            }
        }
    }
    val doneBehavior = object : ProgressButtonBehavior {
        override val progressIsVisible: LiveData<Boolean> get() = _verificationInProgress
        override val buttonIsEnabled: LiveData<Boolean> get() = _buttonIsEnabled
        override fun onButtonClicked() = onDoneButtonClicked()
    }

    init {
        // Saved values mean the screen is being recreated, so they are restored instead of
        // announcing a new code again.
        val newState: AuthenticationStateValues? = handle[AUTHENTICATION_STATE]
        if (newState != null) {
            verificationCodeInput.value = handle[CODE_INPUT]
            authenticationState.values = newState
        } else {
            viewModelScope.launch {
                // Waits for the screen transition so the code-sent message appears after the
                // screen does.
                delay(screenTransitionDuration)
                _message.value = MessageEvent.ConfirmationCodeSent
            }
        }
    }

    /**
     * Returns to the login or create-account screen that opened this one, marking the source as
     * EMAIL_VERIFICATION; any other source only pops the back stack.
     */
    fun navigateToPreviousSource() {
        navigation.popBackStack()
        when (authenticationState.source) {
            AuthenticationState.Source.LOGIN -> {
                authenticationState.source = AuthenticationState.Source.EMAIL_VERIFICATION
                navigation.navigateToLogin(authenticationState)
            }
            AuthenticationState.Source.CREATE_ACCOUNT -> {
                authenticationState.source = AuthenticationState.Source.EMAIL_VERIFICATION
                navigation.navigateToCreateAccount(authenticationState)
            }
            else -> {}
        }
    }

    fun onDoneButtonClicked() {
        val input = verificationCodeInput.value
        val email = authenticationState.email.value
        // A missing code or email does nothing, and no message is shown.
        if (input != null && email != null) {
            viewModelScope.launch(exceptionHandler) {
                // The flag stays true into signIn and is cleared only after sign-in succeeds, or
                // by the handler on failure.
                _verificationInProgress.value = true
                authenticationRepository.confirmEmailVerificationCode(email, input)
                signIn()
            }
        }
    }

    fun onSendAgainButtonClicked() {
        val email = authenticationState.email.value
        if (email != null) {
            viewModelScope.launch(exceptionHandler) {
                // On failure the handler resets the state to Idle.
                _state.value = EmailVerificationState.Loading
                authenticationRepository.resendConfirmationCode(email)
                _state.value = EmailVerificationState.Idle
                _message.value = MessageEvent.ConfirmationCodeSent
            }
        }
    }

    /**
     * Writes the two keys that init reads back when the screen is recreated.
     */
    fun saveState() {
        handle[AUTHENTICATION_STATE] = authenticationState.values
        handle[CODE_INPUT] = verificationCodeInput.value
    }

    /**
     * Also called by the handler when the account is already confirmed; with no stored email or
     * password it does nothing.
     */
    fun signIn() {
        val email = authenticationState.email.value
        val password = authenticationState.password.value
        if (email != null && password != null) {
            viewModelScope.launch(exceptionHandler) {
                _verificationInProgress.value = true
                authenticationRepository.signIn(email, password)
                _verificationInProgress.value = false
                analyticsLogger.logEvent(Event.PROFILE_CREATE_ACCOUNT_VERIFY_SUCCESS)
                authenticationFacade.onLoginPerformed()
                navigation.popBackStack()
            }
        }
    }

    /**
     * Keys for the values kept in the SavedStateHandle.
     */
    private companion object {
        const val AUTHENTICATION_STATE = "AUTHENTICATION_STATE"
        const val CODE_INPUT = "CODE_INPUT"
    }
}
