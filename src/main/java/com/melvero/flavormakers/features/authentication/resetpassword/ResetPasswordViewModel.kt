/*
 * Runs the reset-password screen. Three text inputs feed a mediator that works out a status for
 * each field and enables the done button only when all three are valid. Pressing done shows each
 * field's status as an event, disables the button and runs requestResetPassword through
 * performRequestSafely; onError turns the button back on and hides progress. Send-again calls
 * forgetPassword with two callbacks: onSendAgainSuccess clears the inputs, and onPasswordReset
 * signs in with the stored email and the new password. The email comes from the shared
 * AuthenticationState, and without one the screen pops back out of the flow.
 */
package com.melvero.flavormakers.features.authentication.resetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.CognitoConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.extensions.hasWhitespace
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.tools.ActivityAwareMediatorLiveData
import com.melvero.flavormakers.tools.ProgressButtonBehavior
import com.melvero.flavormakers.tools.SingleLiveEvent
import com.melvero.flavormakers.tools.Validations.FieldValidation
import kotlinx.coroutines.launch

class ResetPasswordViewModel(
    private val state: AuthenticationState,
    private val navigation: ResetPasswordNavigation,
    private val authenticationRepository: IAuthenticationRepository,
    private val preferenceRepository: IPreferenceRepository,
    private val authenticationFacade: AuthenticationFacade,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherMap: DispatcherMap
) : CognitoConnectionAwareViewModel(dispatcherMap) {

    companion object {
        /**
         * Passwords shorter than this get MINIMUM_LENGTH: "abc12" (5 chars) fails, while "abc123"
         * passes the length check.
         */
        private const val MIN_PASSWORD_LENGTH = 6
    }

    private val _doneProgressIsVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    val verificationCodeInput: MutableLiveData<String> = MutableLiveData()
    val passwordInput: MutableLiveData<String> = MutableLiveData()
    val confirmPasswordInput: MutableLiveData<String> = MutableLiveData()

    /**
     * Every status starts as EMPTY_FIELD, so done stays disabled until each input has produced a
     * non-blank value.
     */
    private var verificationCodeInputStatus = FieldValidation.EMPTY_FIELD
    private var passwordInputStatus = FieldValidation.EMPTY_FIELD
    private var confirmPasswordInputStatus = FieldValidation.EMPTY_FIELD

    /**
     * The callback given to the mediator pops back out of the flow when no email is stored. Each
     * source updates its own field's status and then sets the mediator to the combined result.
     */
    private val _doneIsEnabled: ActivityAwareMediatorLiveData<Boolean> =
        ActivityAwareMediatorLiveData<Boolean>({
            if (!hasValidEmail) {
                popBackFromFlow()
            }
        }).apply {
            addSource(verificationCodeInput) {
                // The only check is for null or blank text; there is no format check on the code.
                verificationCodeInputStatus = if (it.isNullOrBlank()) {
                    FieldValidation.EMPTY_FIELD
                } else {
                    FieldValidation.VALID
                }
                value = isValidationSuccessful()
            }
            addSource(passwordInput) {
                // The checks run in order, so a short password with a space, such as "ab c",
                // reports MINIMUM_LENGTH rather than WHITE_SPACES.
                passwordInputStatus = when {
                    it.isNullOrBlank() -> FieldValidation.EMPTY_FIELD
                    it.length < MIN_PASSWORD_LENGTH -> FieldValidation.MINIMUM_LENGTH
                    it.hasWhitespace -> FieldValidation.WHITE_SPACES
                    else -> FieldValidation.VALID
                }
                // Re-emit the confirmation so it is validated against the new password
                confirmPasswordInput.value?.takeIf { it.isNotEmpty() }?.let {
                    // An empty confirmation is skipped, so its status is left as it was.
                    confirmPasswordInput.value = it
                }
                value = isValidationSuccessful()
            }
            addSource(confirmPasswordInput) {
                confirmPasswordInputStatus = when {
                    it.isNullOrBlank() -> FieldValidation.EMPTY_FIELD
                    // This is an exact comparison with the current password text: a password of
                    // "secret1" and a confirmation of "Secret1" gives NOT_MATCHING.
                    it != passwordInput.value -> FieldValidation.NOT_MATCHING
                    else -> FieldValidation.VALID
                }
                value = isValidationSuccessful()
            }
        }

    /**
     * Wires the enabled flag and the progress flag to the button and sends clicks to
     * onDoneButtonClicked.
     */
    val doneBehavior: ProgressButtonBehavior = object : ProgressButtonBehavior {

        override val buttonIsEnabled: LiveData<Boolean> get() = _doneIsEnabled

        override val progressIsVisible: LiveData<Boolean> get() = _doneProgressIsVisible

        override fun onButtonClicked() = onDoneButtonClicked()
    }

    /**
     * These events are set only in the ...Requested methods, so field messages appear when asked
     * for rather than on every keystroke.
     */
    private val _actionVerificationCodeInputStatus = SingleLiveEvent<FieldValidation>()
    private val _actionPasswordInputStatus = SingleLiveEvent<FieldValidation>()
    private val _actionConfirmPasswordInputStatus = SingleLiveEvent<FieldValidation>()
    private val _actionResetCodeSentAgainInputStatus = SingleLiveEvent<Any>()

    val actionConfirmPasswordInputStatus: LiveData<FieldValidation>
        get() = _actionConfirmPasswordInputStatus
    val actionPasswordInputStatus: LiveData<FieldValidation>
        get() = _actionPasswordInputStatus
    val actionResetCodeSentAgainInputStatus: LiveData<Any>
        get() = _actionResetCodeSentAgainInputStatus
    val actionVerificationCodeInputStatus: LiveData<FieldValidation>
        get() = _actionVerificationCodeInputStatus

    /**
     * The mediator callback, onPasswordReset and requestSendAgain all depend on this stored email.
     */
    val hasValidEmail: Boolean
        get() = state.email.value != null

    val onCodeExpired: LiveData<Any>
        get() = actionOnCodeExpired

    val onCodeMismatch: LiveData<Any>
        get() = actionOnCodeMismatch

    val onGenericError: LiveData<Any>
        get() = actionOnError

    val onInvalidParameter: LiveData<Any>
        get() = actionOnParameterInvalid

    val onLimitExceeded: LiveData<Any>
        get() = actionOnLimitExceeded

    val onNetworkError: LiveData<Any>
        get() = actionOnNoInternetError

    val onUnauthorizedException: LiveData<Any>
        get() = actionOnUnauthorizedUser

    /**
     * Done is enabled only when all three statuses are VALID.
     */
    fun isValidationSuccessful() =
        verificationCodeInputStatus == FieldValidation.VALID &&
            passwordInputStatus == FieldValidation.VALID &&
            confirmPasswordInputStatus == FieldValidation.VALID

    fun onConfirmPasswordInputValidationMessageRequested() {
        _actionConfirmPasswordInputStatus.value = confirmPasswordInputStatus
    }

    /**
     * The field messages are shown first. Done is then disabled so a second tap cannot start
     * another request while this one runs; onError enables it again.
     */
    fun onDoneButtonClicked() {
        onVerificationCodeInputValidationMessageRequested()
        onPasswordInputValidationMessageRequested()
        onConfirmPasswordInputValidationMessageRequested()
        _doneIsEnabled.value = false
        performRequestSafely(block = ::requestResetPassword)
    }

    /**
     * postValue lets this be called from any thread.
     */
    override fun onError() {
        _doneIsEnabled.postValue(true)
        _doneProgressIsVisible.postValue(false)
    }

    /**
     * Passed to signIn as its success callback: it logs a normal login and then leaves the flow.
     */
    fun onLoginSuccess() {
        analyticsLogger.logEvent(
            event = AnalyticsLogger.Event.PROFILE_LOGIN,
            AnalyticsLogger.ParameterName.LOGIN_TYPE to AnalyticsLogger.ParameterValue.NORMAL_LOGIN
        )
        onRequestFinished()
    }

    /**
     * Also refreshes the confirmation message, because whether the confirmation matches depends on
     * the password.
     */
    fun onPasswordInputValidationMessageRequested() {
        _actionPasswordInputStatus.value = passwordInputStatus
        onConfirmPasswordInputValidationMessageRequested()
    }

    /**
     * Does nothing when no email is stored. For a forced reset it logs success and marks password
     * validation complete before signing in. If sign-in fails, onRequestFinished still runs, so
     * the flow is left either way.
     */
    fun onPasswordReset(password: String) {
        state.email.value?.let {
            viewModelScope.launch(dispatcherMap.ui) {
                if (state.source == AuthenticationState.Source.FORCE_RESET_PASSWORD) {
                    analyticsLogger.logEvent(AnalyticsLogger.Event.PROFILE_RESET_SUCCESS)
                    preferenceRepository.passwordValidationIsComplete = true
                }
                performRequestSafely(onError = { onRequestFinished() }) {
                    authenticationRepository.signIn(
                        email = it,
                        password = password,
                        ::performRequestSafely,
                        ::onLoginSuccess
                    )
                }
            }
        }
    }

    /**
     * On the UI dispatcher, navigation pops out of the flow before the facade is told that a login
     * happened.
     */
    fun onRequestFinished() {
        viewModelScope.launch(dispatcherMap.ui) {
            popBackFromFlow()
            authenticationFacade.onLoginPerformed()
        }
    }

    /**
     * Disables done while a new code is requested; requestSendAgain shows the progress.
     */
    fun onSendAgainButtonClicked() {
        _doneIsEnabled.value = false
        performRequestSafely(block = ::requestSendAgain)
    }

    fun onSendAgainSuccess() {
        // Clears all three inputs and signals that a code was sent again.
        verificationCodeInput.postValue("")
        passwordInput.postValue("")
        confirmPasswordInput.postValue("")
        _actionResetCodeSentAgainInputStatus.postCall()
        _doneIsEnabled.postValue(true)
        _doneProgressIsVisible.postValue(false)
    }

    fun onVerificationCodeInputValidationMessageRequested() {
        // Lowercases the typed code, and null stays null. Setting the value runs the code's
        // mediator source again, so its status is worked out afresh.
        verificationCodeInput.value = verificationCodeInput.value?.lowercase()
        _actionVerificationCodeInputStatus.value = verificationCodeInputStatus
    }

    fun popBackFromFlow() {
        navigation.popBackFromResetPassword(state)
    }

    /**
     * Returns without showing progress when either input is null, for example when it was never
     * typed. The confirmation is not checked again here.
     */
    suspend fun requestResetPassword() {
        val verificationCode = verificationCodeInput.value ?: return
        val password = passwordInput.value ?: return
        _doneProgressIsVisible.postValue(true)
        authenticationRepository.resetPassword(
            verificationCode,
            password
        )
    }

    /**
     * Without a stored email this returns before showing progress. Otherwise the repository gets
     * onSendAgainSuccess and onPasswordReset as callbacks.
     */
    suspend fun requestSendAgain() {
        val email = state.email.value ?: return
        _doneProgressIsVisible.postValue(true)
        authenticationRepository.forgetPassword(
            email = email,
            ::onSendAgainSuccess,
            ::onPasswordReset
        )
    }
}
