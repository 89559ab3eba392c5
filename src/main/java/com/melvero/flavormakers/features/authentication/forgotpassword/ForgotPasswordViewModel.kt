/*
 * Drives the forgot-password screen by checking the shared email field as it changes, enabling the
 * submit button only for a valid address, and sending the request to the authentication
 * repository. The repository reports back through onPasswordForgotten, which re-enables the button
 * and opens the reset screen, or through onPasswordReset, which signs in with the new password. A
 * sign-in success, or any error other than an MFA requirement, pops back and tells the facade a
 * login happened. An MFA requirement instead stores the password in the shared state and opens MFA
 * validation.
 */
package com.melvero.flavormakers.features.authentication.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterValue
import com.melvero.flavormakers.connectivity.Cause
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

import java.util.Locale

import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    private val state: AuthenticationState,
    private val navigation: ForgotPasswordNavigation,
    private val authenticationRepository: IAuthenticationRepository,
    private val preferenceRepository: IPreferenceRepository,
    private val authenticationFacade: AuthenticationFacade,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherMap: DispatcherMap
) : CognitoConnectionAwareViewModel(dispatcherMap) {
    /**
     * Turns on when a request starts and off again in onError or onPasswordForgotten.
     */
    private val _forgotPasswordProgressIsVisible = MutableLiveData(false)

    /**
     * Read once when the view model is built, so setting the preference in onPasswordReset does
     * not change this value.
     */
    val passwordValidationIsComplete = preferenceRepository.passwordValidationIsComplete

    val actionEmailInputStatus: LiveData<FieldValidation> get() = _actionEmailInputStatus

    /**
     * Emits only when a message is asked for, so the view shows a status on request or submit and
     * not on every keystroke.
     */
    private val _actionEmailInputStatus = SingleLiveEvent<FieldValidation>()
    /**
     * Stays EMPTY_FIELD until emailInput first emits.
     */
    private var emailInputStatus: FieldValidation = FieldValidation.EMPTY_FIELD

    /**
     * True only while the email is VALID; it is also forced false while a request is pending.
     */
    private val _forgotPasswordIsEnabled = MediatorLiveData<Boolean>()

    val emailInput: MutableLiveData<String>
        get() = state.email

    val forgotPasswordBehavior = object : ProgressButtonBehavior {
        override fun onButtonClicked() =
            this@ForgotPasswordViewModel.onForgotPasswordButtonClicked()

        override val buttonIsEnabled: LiveData<Boolean> get() = _forgotPasswordIsEnabled
        override val progressIsVisible: LiveData<Boolean> get() = _forgotPasswordProgressIsVisible
    }

    // True when the email was already filled in, so its validation message is shown on the first emission
    private var initEmailStatus = false

    /**
     * Makes the button clickable again and hides progress so the user can retry; postValue lets
     * this run off the main thread.
     */
    override fun onError() {
        _forgotPasswordIsEnabled.postValue(true)
        _forgotPasswordProgressIsVisible.postValue(false)
    }

    init {
        // For example, "   " gives EMPTY_FIELD and disables the button; only VALID enables it.
        _forgotPasswordIsEnabled.addSource(emailInput) { email ->
            emailInputStatus = when {
                email.isNullOrBlank() -> FieldValidation.EMPTY_FIELD
                !Validations.isEmailValid(email) -> FieldValidation.INVALID_FORMAT
                else -> FieldValidation.VALID
            }
            // A MediatorLiveData observes its sources only once it is active, which happens after
            // init, so the flag set below is already in place here.
            if (initEmailStatus) {
                if (email.isNullOrBlank().not()) onEmailInputValidationMessageRequested()
                initEmailStatus = false
            }
            _forgotPasswordIsEnabled.value = emailInputStatus == FieldValidation.VALID
        }
        initEmailStatus = emailInput.value.isNullOrBlank().not()
    }

    fun onBackButtonClicked() {
        navigation.popBackFromResetPassword(state)
    }

    fun onEmailInputValidationMessageRequested() {
        // Writing the lowercased text back runs the source above again, so the status is
        // recomputed for the text that is actually sent.
        emailInput.value = emailInput.value?.toLowerCase(Locale.ROOT)
        _actionEmailInputStatus.value = emailInputStatus
    }

    fun onForgotPasswordButtonClicked() {
        onEmailInputValidationMessageRequested()
        // Disabled before the request so a second tap cannot start another request while one is
        // pending.
        _forgotPasswordIsEnabled.value = false
        performRequestSafely(block = this@ForgotPasswordViewModel::requestForgotPassword)
    }

    /**
     * Given to signIn as its success callback.
     */
    fun onLoginSuccess() {
        analyticsLogger.logEvent(
            Event.PROFILE_LOGIN,
            ParameterName.LOGIN_TYPE to ParameterValue.NORMAL_LOGIN
        )
        onRequestSucceed()
    }

    fun onPasswordForgotten() {
        // Uses postValue because the repository may call this from a background thread.
        _forgotPasswordIsEnabled.postValue(true)
        _forgotPasswordProgressIsVisible.postValue(false)
        viewModelScope.launch {
            navigation.navigateToResetPassword(state)
        }
    }

    fun onPasswordReset(password: String) {
        // Without a stored email there is nothing to sign in with, so it stops here.
        val email = state.email.value ?: return
        viewModelScope.launch(dispatcherMap.ui) {
            // Logs the reset-success event and sets the preference only when the captured flag is
            // false.
            if (!passwordValidationIsComplete) {
                analyticsLogger.logEvent(Event.PROFILE_RESET_SUCCESS)
                preferenceRepository.passwordValidationIsComplete = true
            }
            performRequestSafely(
                onError = { cause ->
                    when (cause) {
                        Cause.MFA_VALIDATION_REQUIRED -> {
                            // The password is kept so the MFA step can finish the sign-in.
                            state.values = state.values.copy(password = password)
                            navigation.navigateToMfaValidationGlobal(
                                state = state
                            )
                        }
                        else -> onRequestSucceed()
                    }
                },
                block = {
                    authenticationRepository.signIn(
                        email = email, password = password, ::performRequestSafely, ::onLoginSuccess
                    )
                }
            )
        }
    }

    /**
     * Pops the reset screen before calling onLoginPerformed on the facade.
     */
    fun onRequestSucceed() {
        viewModelScope.launch {
            navigation.popBackFromResetPassword(state)
            authenticationFacade.onLoginPerformed()
        }
    }

    suspend fun requestForgotPassword() {
        // A null email stops before the progress indicator is shown.
        val email = emailInput.value ?: return
        _forgotPasswordProgressIsVisible.postValue(true)
        // The two function references let the repository pick the next step: opening the reset
        // screen, or signing in with the new password.
        authenticationRepository.forgetPassword(
            email = email,
            ::onPasswordForgotten,
            ::onPasswordReset
        )
    }

    /**
     * These getters pass the base class's error actions to the view.
     */
    val onGenericError get() = actionOnError

    val onLimitExceededError get() = actionOnLimitExceeded

    val onNetworkError get() = actionOnNoInternetError

    val onNotAuthorizedError get() = actionOnNotAuthorized

    val onParameterInvalidError get() = actionOnParameterInvalid

    val onUserNotFoundError get() = actionOnUserNotFound
}
