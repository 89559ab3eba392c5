/*
 * Backs the MFA settings and setup screens with one state LiveData that moves between Loading,
 * Disabled, Enabled and SetupInProgress. Turning the switch on fetches a secret token from the
 * repository and opens setup, while turning it off disables MFA directly. Submitting verifies the
 * code typed into otpInput and returns to settings. saveState and loadState carry the setup token
 * and typed code through SavedStateHandle. Two single-shot message streams keep settings events
 * apart from setup events.
 */
package com.melvero.flavormakers.features.authentication.mfa

import android.content.ClipData
import android.content.ClipboardManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.extensions.combineWith
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandlerFactory
import com.melvero.flavormakers.tools.ProgressButtonBehavior
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlinx.coroutines.launch

class MfaSettingsViewModel(
  private val handle: SavedStateHandle,
  private val navigation: MfaSettingsNavigation,
  private val authenticationRepository: IAuthenticationRepository,
  private val clipboardManager: ClipboardManager,
  private val exceptionHandlerFactory: FlavorMakerExceptionHandlerFactory,
  private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

  private val _state: MutableLiveData<MfaSettingsState> = MutableLiveData()
  val state: LiveData<MfaSettingsState> = _state

  private val _settingsMessages: SingleLiveEvent<MessageEvent> = SingleLiveEvent()
  val settingsMessages: LiveData<MessageEvent> = _settingsMessages

  private val _setupMessages: SingleLiveEvent<MessageEvent> = SingleLiveEvent()
  val setupMessages: LiveData<MessageEvent> = _setupMessages

  val otpInput: MutableLiveData<String> = MutableLiveData()
  /**
   * Enabled only during setup, while no request is running and otpInput is non-empty. Each getter
   * access builds a fresh combined LiveData.
   */
  val submitButtonBehavior = object : ProgressButtonBehavior {
    override val buttonIsEnabled: LiveData<Boolean>
      get() = _state.combineWith(otpInput) { state, otp ->
        (state as? MfaSettingsState.SetupInProgress)?.let { !it.inProgress && !otp.isNullOrEmpty() } ?: false
      }

    override val progressIsVisible: LiveData<Boolean>
      get() = _state.map {
        (it as? MfaSettingsState.SetupInProgress)?.inProgress ?: false
      }

    override fun onButtonClicked() {
      onSubmitButtonClicked()
    }
  }

  fun loadState() {
    // A saved token means setup was interrupted, so setup resumes without a network call.
    // Otherwise the enabled flag is queried from the repository.
    handle.get<String>(SECRET_TOKEN_KEY)?.let { code ->
      _state.value = MfaSettingsState.SetupInProgress(code)
      otpInput.value = handle[CODE_INPUT_KEY]
    } ?: run {
      val exceptionHandler = exceptionHandlerFactory.createExceptionHandler { cause ->
        _settingsMessages.value = MessageEvent.Error(cause)
      }
      viewModelScope.launch(exceptionHandler) {
        // Loading is set inside the coroutine, before the suspending query replaces it with
        // Enabled or Disabled.
        _state.value = MfaSettingsState.Loading

        _state.value = when {
          authenticationRepository.getMfaEnabled() -> MfaSettingsState.Enabled()
          else -> MfaSettingsState.Disabled()
        }
      }
    }
  }

  /**
   * Only setup is persisted, since the other states are rebuilt by loadState's repository query.
   */
  fun saveState() {
    (_state.value as? MfaSettingsState.SetupInProgress)?.let { setupState ->
      handle[SECRET_TOKEN_KEY] = setupState.code
      handle[CODE_INPUT_KEY] = otpInput.value
    }
  }

  fun onCodeLongClick(): Boolean {
    onCopyCodeClicked()
    return true
  }

  fun onCopyCodeClicked() {
    (state.value as MfaSettingsState.SetupInProgress).let {
      clipboardManager.setPrimaryClip(ClipData.newPlainText("Flavor Maker", it.code))
    }

    _setupMessages.value = MessageEvent.CodeCopied
  }

  fun onSubmitButtonClicked() {
    (state.value as MfaSettingsState.SetupInProgress).let { currentState ->
      otpInput.value?.let { otp ->
        if (otp.isNotBlank()) {
          // On failure, the cause is logged, the error is shown on the setup screen, and the same
          // setup state returns with inProgress false so the button re-enables.
          val handler = exceptionHandlerFactory.createExceptionHandler { cause ->
            analyticsLogger.logEvent(
              AnalyticsLogger.Event.MFA_ENABLE_FAIL,
              AnalyticsLogger.ParameterName.CAUSE to (if (cause == Cause.PARAMETER_INVALID) cause else cause.details)
            )
            _setupMessages.value = MessageEvent.Error(cause)
            _state.value = currentState.copy(inProgress = false)
          }
          viewModelScope.launch(handler) {
            _state.value = currentState.copy(inProgress = true)
            authenticationRepository.verifyMfaOtp(otp)
            _state.value = MfaSettingsState.Enabled()
            _settingsMessages.value = MessageEvent.EnabledWithSuccess
            analyticsLogger.logEvent(AnalyticsLogger.Event.MFA_ENABLE_SUCCESS)

            // The token is removed so that a later loadState queries the repository instead of
            // reopening setup.
            handle.remove<String>(SECRET_TOKEN_KEY)
            navigation.popBackStack()
          }
        }
      }
    }
  }

  fun onCancelButtonClicked() {
    navigation.popBackStack()
    analyticsLogger.logEvent(AnalyticsLogger.Event.MFA_ENABLE_CANCEL)
    // Clearing the token here keeps loadState from resuming a cancelled setup.
    _state.value = MfaSettingsState.Disabled()
    handle.remove<String>(SECRET_TOKEN_KEY)
  }

  fun onSwitchChanged(isChecked: Boolean) {
    // If the switch already matches mfaEnabled, no request starts. A null state never matches, so
    // the request proceeds.
    if (state.value?.mfaEnabled != isChecked) {
      val handler = exceptionHandlerFactory.createExceptionHandler { cause ->
        _settingsMessages.value = MessageEvent.Error(cause)
        // On failure, the state reverts to the opposite of the request. For example, a failed
        // attempt to turn the switch on shows Disabled again.
        _state.value = when (isChecked) {
          true -> MfaSettingsState.Disabled()
          false -> MfaSettingsState.Enabled()
        }
      }

      viewModelScope.launch(handler) {
        when (isChecked) {
          true -> {
            // The switch shows progress while the token is fetched, and the state stays Disabled
            // until the token arrives.
            _state.value = MfaSettingsState.Disabled(switchProgressIsVisible = true)
            val secretToken = authenticationRepository.getMfaSecretToken()
            _state.value = MfaSettingsState.SetupInProgress(secretToken)
            // Clearing the input means each new setup starts with an empty code field.
            otpInput.value = ""
            navigation.navigateToMfaSetup()
          }
          false -> {
            _state.value = MfaSettingsState.Enabled(switchProgressIsVisible = true)
            authenticationRepository.setUserMfaEnabled(false)
            analyticsLogger.logEvent(AnalyticsLogger.Event.MFA_DISABLE_SUCCESS)
            _state.value = MfaSettingsState.Disabled()
          }
        }
      }
    }
  }

  companion object {
    /**
     * These are the SavedStateHandle keys shared by saveState, loadState and the token removals.
     */
    private const val SECRET_TOKEN_KEY = "SECRET_TOKEN"
    private const val CODE_INPUT_KEY = "CODE_INPUT"
  }
}
