/*
 * Drives a multi-factor code entry screen. The user types into mfaCodeInput, and the submit button
 * is enabled only while the code is non-empty and no verification is running. A click sends the
 * code, together with the email and password held in authenticationState, to the repository. On
 * success it logs analytics, notifies the facade and pops the screen. On failure it logs the
 * cause, posts it to errorMessages and clears the progress flag. The init block restores the
 * entered code and authentication values only when saveState has stored them in the
 * SavedStateHandle beforehand.
 */
package com.melvero.flavormakers.features.authentication.mfa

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
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.features.authentication.AuthenticationStateValues
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandlerFactory
import com.melvero.flavormakers.tools.ProgressButtonBehavior
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * The ViewModel for [MfaValidationFragment].
 */
class MfaValidationViewModel(
    private val handle: SavedStateHandle,
    private val authenticationState: AuthenticationState,
    private val authenticationRepository: IAuthenticationRepository,
    private val authenticationFacade: AuthenticationFacade,
    private val navigation: MfaValidationNavigation,
    private val exceptionHandlerFactory: FlavorMakerExceptionHandlerFactory,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    private val _errorMessages = SingleLiveEvent<Cause>()
    val errorMessages: LiveData<Cause> = _errorMessages

    val mfaCodeInput = MutableLiveData<String>()

    private val _verificationInProgress = MutableLiveData<Boolean>()

    /**
     * A null progress flag counts as idle: code "123" with progress null gives true, while code ""
     * or progress true gives false.
     */
    private val _buttonIsEnabled = _verificationInProgress.combineWith(mfaCodeInput) { inProgress, code ->
        !code.isNullOrEmpty() && !(inProgress ?: false)
    }

    val submitButtonBehavior: ProgressButtonBehavior = object : ProgressButtonBehavior {

        override val buttonIsEnabled: LiveData<Boolean>
            get() = _buttonIsEnabled

        override val progressIsVisible: LiveData<Boolean>
            get() = _verificationInProgress

        override fun onButtonClicked() {
            onSubmitButtonClicked()
        }

    }

    init {
        // Restores state only when saveState stored authentication values earlier; on a fresh
        // start the key is absent and the injected state is left as it is.
        handle.get<AuthenticationStateValues>(KEY_AUTHENTICATION_STATE)?.let {

            // Restore input from saved state.
            mfaCodeInput.value = handle.get<String>(KEY_CODE_INPUT)

            // Restore authentication state.
            authenticationState.values = it

        }
    }

    /**
     * Pops this screen first and then opens login, passing the same state instance this view model
     * holds.
     */
    fun navigateToLogin() {
        navigation.popBackFromMfa()
        navigation.navigateToLogin(authenticationState)
    }

    fun onSubmitButtonClicked() {
        // A missing email, password or code makes the click do nothing, with no error shown.
        val email: String = authenticationState.email.value ?: return
        val password: String = authenticationState.password.value ?: return
        val code: String = mfaCodeInput.value ?: return

        // A code of only spaces enables the button, since it is non-empty, but it is dropped here.
        if (code.isBlank()) return

        // A new handler is built on each click; it resets the progress flag so that the button
        // enables again after a failure.
        val exceptionHandler = exceptionHandlerFactory.createExceptionHandler { cause ->
            // A code mismatch is logged as the cause itself, other failures by their details.
            val causeValue: Any? = if (cause == Cause.CODE_MISMATCH) cause else cause.details
            analyticsLogger.logEvent(Event.PROFILE_LOGIN_MFA_FAIL, ParameterName.CAUSE to causeValue)
            _errorMessages.value = cause
            _verificationInProgress.value = false
        }

        viewModelScope.launch(exceptionHandler) {
            // Set inside the coroutine so the button stays disabled and progress stays visible
            // during the suspending call.
            _verificationInProgress.value = true

            authenticationRepository.verifyMfaCodeAndSignIn(
                code,
                email,
                password
            )

            // Runs only if verifyMfaCodeAndSignIn returns without throwing; an exception skips the
            // rest of this block and goes to the handler.
            analyticsLogger.logEvent(Event.PROFILE_LOGIN_MFA_SUCCESS)

            authenticationFacade.onLoginPerformed()
            navigation.popBackFromMfa()
        }
    }

    /**
     * Saves UI state to the saved state handle.
     */
    fun saveState() {

        // Save authentication state.
        handle.set(KEY_AUTHENTICATION_STATE, authenticationState.values)

        // Save input.
        handle.set(KEY_CODE_INPUT, mfaCodeInput.value)

    }

    /**
     * Keys shared by saveState and the init block; renaming either one stops state saved under the
     * old key from being restored.
     */
    companion object {

        const val KEY_AUTHENTICATION_STATE = "AUTHENTICATION_STATE"

        const val KEY_CODE_INPUT = "CODE_INPUT"

    }
}
