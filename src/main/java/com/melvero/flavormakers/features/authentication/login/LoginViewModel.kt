/*
 * Drives the email and password login screen, whose inputs live in the shared AuthenticationState.
 * A MediatorLiveData classifies each field on every change and enables the login button only while
 * both are VALID and no progress is shown. A click forces both validation messages, then runs
 * requestLogin through performRequestSafely, whose error causes route to the forced-reset or MFA
 * screens. On success it logs analytics, notifies the facade and pops the back stack. An
 * unconfirmed-user event, observed from init until onCleared, resends a confirmation code and
 * opens email validation.
 */
package com.melvero.flavormakers.features.authentication.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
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
import com.melvero.flavormakers.extensions.default
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.tools.ProgressButtonBehavior
import com.melvero.flavormakers.tools.SingleLiveEvent
import com.melvero.flavormakers.tools.Validations
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for the email and password login screen
 */
class LoginViewModel(
	private val navigation: LoginNavigation,
	private val state: AuthenticationState,
	private val authenticationRepository: IAuthenticationRepository,
	private val preferenceRepository: IPreferenceRepository,
	private val authenticationFacade: AuthenticationFacade,
	private val dispatcherMap: DispatcherMap,
	private val analyticsLogger: AnalyticsLogger,
) : CognitoConnectionAwareViewModel(dispatcherMap) {
	
	private val _progressIsVisible = MutableLiveData(false)
	val progressIsVisible: LiveData<Boolean> get() = _progressIsVisible

	val passwordInput = state.password
	val passwordValidationIsComplete = preferenceRepository.passwordValidationIsComplete
	
	/**
	 * Both statuses start as EMPTY_FIELD, so the button stays disabled until each source has
	 * emitted a valid value.
	 */
	private var emailInputStatus: Validations.FieldValidation = Validations.FieldValidation.EMPTY_FIELD
	private var passwordInputStatus: Validations.FieldValidation = Validations.FieldValidation.EMPTY_FIELD
	
	val emailInput: MutableLiveData<String> get() = state.email
	
	private val _loginIsEnabled = MediatorLiveData<Boolean>().default(false).apply {
		addSource(emailInput) { email ->
			emailInputStatus = when {
				email.isNullOrBlank() -> Validations.FieldValidation.EMPTY_FIELD
				!Validations.isEmailValid(email) -> Validations.FieldValidation.INVALID_FORMAT
				else -> Validations.FieldValidation.VALID
			}
			// initEmailStatus is true only if the email was non-blank at construction, so a
			// carried-over address gets its validation message on the first emission, once; after
			// that the flag stays false.
			if (initEmailStatus) {
				if (!email.isNullOrBlank()) onEmailInputValidationMessageRequested()
				initEmailStatus = false
			}
			value = isValidationSuccessful()
		}
		addSource(passwordInput) { pass ->
			passwordInputStatus = when {
				pass.isNullOrBlank() -> Validations.FieldValidation.EMPTY_FIELD
				// For example, a five-character password such as "abc12" is MINIMUM_LENGTH, and
				// "abc123" is VALID.
				pass.length < 6 -> Validations.FieldValidation.MINIMUM_LENGTH
				else -> Validations.FieldValidation.VALID
			}
			value = isValidationSuccessful()
		}
		// While a request is in flight, progress is true, so this emission disables the button
		// regardless of field validity.
		addSource(_progressIsVisible) { progressVisible ->
			postValue(isValidationSuccessful() && !progressVisible)
		}
	}
	/**
	 * Hands the view one object for button enablement, the spinner and the click handler.
	 */
	val loginBehavior: ProgressButtonBehavior = object : ProgressButtonBehavior {
		override val buttonIsEnabled: LiveData<Boolean> get() = _loginIsEnabled
		override val progressIsVisible: LiveData<Boolean> get() = _progressIsVisible
		override fun onButtonClicked() = onLoginButtonClicked()
	}
	
	private val _actionEmailInputStatus = SingleLiveEvent<Validations.FieldValidation>()
	val actionEmailInputStatus: LiveData<Validations.FieldValidation> get() = _actionEmailInputStatus
	
	val actionPasswordChanged: LiveData<Any> get() = authenticationFacade.actionPasswordChangedCallback
	
	private val _actionPasswordInputStatus = SingleLiveEvent<Validations.FieldValidation>()
	val actionPasswordInputStatus: LiveData<Validations.FieldValidation> get() = _actionPasswordInputStatus
	
	val onGenericError: LiveData<Any> get() = actionOnError
	val onInvalidParameterError: LiveData<Any> get() = actionOnParameterInvalid
	val onNetworkError: LiveData<Any> get() = actionOnNoInternetError
	val onNotAuthorizedError: LiveData<Any> get() = actionOnNotAuthorized
	val onUserNotFound: LiveData<Any> get() = actionOnUserNotFound
	/**
	 * Kept in a field because observeForever is not lifecycle-bound; the same instance must be
	 * passed to removeObserver in onCleared.
	 */
	private val onUserNotConfirmedObserver = Observer<Any> { onUserNotConfirmed() }
	
	private var initEmailStatus: Boolean
	
	init {
		state.source = AuthenticationState.Source.LOGIN
		initEmailStatus = !emailInput.value.isNullOrBlank()
		actionOnUserNotConfirmed.observeForever(onUserNotConfirmedObserver)
		// Must run after the source is set so a NOT_AUTHORIZED message left in the shared state is
		// shown on this screen.
		handleStateMessage()
	}
	
	// leaves the screen right away when a session already exists
	fun closeIfUserIsLoggedIn() {
		viewModelScope.launch(dispatcherMap.ui) {
			// The session check runs on the io dispatcher, and the result is handled back on the
			// ui dispatcher.
			val logged = withContext(dispatcherMap.io) {
				authenticationRepository.userIsLoggedIn()
			}
			if (logged) onLoginSuccess()
		}
	}
	
	private fun handleStateMessage() {
		when (state.message) {
			AuthenticationState.Message.NOT_AUTHORIZED -> actionOnNotAuthorized.call()
			else -> {}
		}
		// Clearing the message makes it one-shot, so a later LoginViewModel on the same state does
		// not raise it again.
		state.message = null
	}
	
	private fun isValidationSuccessful() =
		emailInputStatus == Validations.FieldValidation.VALID &&
				passwordInputStatus == Validations.FieldValidation.VALID
	
	fun onCancelButtonClicked() {
		analyticsLogger.logEvent(Event.PROFILE_EMAIL_SIGN_IN_CANCEL)
		authenticationFacade.onAuthenticationCanceled()
		// With this flag true, a later NOT_AUTHORIZED error no longer routes to the forced reset
		// screen.
		preferenceRepository.passwordValidationIsComplete = true
		navigation.popBackStack()
	}
	
	override fun onCleared() {
		actionOnUserNotConfirmed.removeObserver(onUserNotConfirmedObserver)
		super.onCleared()
	}

	fun onEmailInputValidationMessageRequested() {
		emailInput.value = emailInput.value?.lowercase()
		_actionEmailInputStatus.value = emailInputStatus
	}

	/**
	 * Hiding the spinner lets the progress source re-enable the button if the fields are still
	 * valid.
	 */
	override fun onError() {
		_progressIsVisible.postValue(false)
	}

	fun onForgotPasswordButtonClicked() {
		navigation.navigateToForgotPassword(state)
	}
	
	fun onLoginButtonClicked() {
		// Both messages are emitted even when validation fails, so the user sees why nothing was
		// sent.
		onEmailInputValidationMessageRequested()
		onPasswordInputValidationMessageRequested()
		if (isValidationSuccessful()) {
			performRequestSafely(onError = { cause ->
				when {
					// NOT_AUTHORIZED goes to forced reset only while password validation is
					// incomplete. Other causes get no navigation here.
					cause == Cause.NOT_AUTHORIZED && !passwordValidationIsComplete ->
						navigation.navigateToForceResetPassword(state)
					cause == Cause.MFA_VALIDATION_REQUIRED -> navigation.navigateToMfaValidation(state)
					// actionOnUserNotConfirmed is handled by its own observer
				}
			}) {
				requestLogin()
			}
		}
	}
	
	private fun onLoginSuccess() {
		analyticsLogger.logEvent(
			Event.PROFILE_LOGIN,
			ParameterName.LOGIN_TYPE to ParameterValue.NORMAL_LOGIN,
		)
		// postValue is used because this can be reached from the signIn callback as well as from
		// the ui coroutine.
		_progressIsVisible.postValue(false)
		authenticationFacade.onLoginPerformed()
		navigation.popBackStack()
	}
	
	fun onPasswordInputValidationMessageRequested() {
		_actionPasswordInputStatus.value = passwordInputStatus
	}
	
	private fun onUserNotConfirmed() {
		performRequestSafely(
			onSuccess = {
				navigation.navigateToEmailValidation(state)
			},
		) {
			// With a null email, nothing is requested.
			emailInput.value?.let { email ->
				authenticationRepository.resendConfirmationCode(email)
			}
		}
	}
	
	private suspend fun requestLogin() {
		// If either field is null, it returns without showing progress or calling the repository.
		val email = emailInput.value ?: return
		val password = passwordInput.value ?: return
		_progressIsVisible.postValue(true)
		// signIn receives performRequestSafely as its result handler, so its outcome goes through
		// the same error routing, and onLoginSuccess runs on success.
		authenticationRepository.signIn(
			email = email,
			password = password,
			onResult = ::performRequestSafely,
			onSuccess = ::onLoginSuccess,
		)
	}
	
	companion object
}
