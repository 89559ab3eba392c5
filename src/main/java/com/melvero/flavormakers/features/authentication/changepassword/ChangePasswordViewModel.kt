/*
 * Drives a change-password screen: three text inputs are validated as they change, each into a
 * FieldValidation status, and a MediatorLiveData combines those statuses into the save button's
 * enabled state. Tapping save pushes every status to one-shot events so the screen can show
 * messages, disables save, and runs the repository call through performRequestSafely. Success
 * hides progress, leaves the screen and notifies the AuthenticationFacade, while onError
 * re-enables save. The inherited user-not-found signal is observed from init until onCleared and
 * leads to sign-out and a return to settings.
 */
package com.melvero.flavormakers.features.authentication.changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.connectivity.CognitoConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.extensions.hasWhitespace
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.tools.SingleLiveEvent
import com.melvero.flavormakers.tools.Validations.FieldValidation
import kotlinx.coroutines.launch

class ChangePasswordViewModel(
    private val navigation: ChangePasswordNavigation,
    private val authenticationRepository: IAuthenticationRepository,
    private val authenticationFacade: AuthenticationFacade,
    private val dispatcherMap: DispatcherMap
) : CognitoConnectionAwareViewModel(dispatcherMap) {

    private val _progressIsVisible = MutableLiveData(false)
    val progressIsVisible: MutableLiveData<Boolean>
        get() = _progressIsVisible

    val currentPasswordInput = MutableLiveData<String>()
    val newPasswordInput = MutableLiveData<String>()
    val confirmPasswordInput = MutableLiveData<String>()

    private var currentPasswordInputStatus = FieldValidation.EMPTY_FIELD
    private var newPasswordInputStatus = FieldValidation.EMPTY_FIELD
    private var confirmPasswordInputStatus = FieldValidation.EMPTY_FIELD
    /**
     * True only while all three statuses are VALID. Besides the sources below, it is set only by
     * init, onSaveButtonClicked and onError.
     */
    private val _saveIsEnabled =
        MediatorLiveData<Boolean>()

    val saveIsEnabled: LiveData<Boolean>
        get() = _saveIsEnabled

    private val _actionCurrentPasswordInputStatus = SingleLiveEvent<FieldValidation>()
    val actionCurrentPasswordInputStatus: LiveData<FieldValidation>
        get() = _actionCurrentPasswordInputStatus

    private val _actionNewPasswordInputStatus = SingleLiveEvent<FieldValidation>()
    val actionNewPasswordInputStatus: LiveData<FieldValidation>
        get() = _actionNewPasswordInputStatus

    private val _actionConfirmPasswordInputStatus = SingleLiveEvent<FieldValidation>()
    val actionConfirmPasswordInputStatus: LiveData<FieldValidation>
        get() = _actionConfirmPasswordInputStatus

    // Observers
    private val onUserNotFoundObserver = Observer<Any> {
        onUserNotFound()
    }

    val onNetworkError: LiveData<Any?>
        get() = actionOnNoInternetError

    val onGenericError: LiveData<Any?>
        get() = actionOnError

    val onLimitExceededError: LiveData<Any?>
        get() = actionOnLimitExceeded

    val onNotAuthorizedError: LiveData<Any?>
        get() = actionOnNotAuthorized

    init {
        _saveIsEnabled.addSource(currentPasswordInput) {
            currentPasswordInputStatus = when {
                it.isNullOrBlank() -> FieldValidation.EMPTY_FIELD
                // Blank is checked before length, so "   " is EMPTY_FIELD, and "abc12" (5
                // characters) is MINIMUM_LENGTH. Unlike the new password, the current password is
                // not checked for whitespace.
                it.length < 6 -> FieldValidation.MINIMUM_LENGTH
                else -> FieldValidation.VALID
            }

            _saveIsEnabled.value = isValidationSuccessful()
        }

        _saveIsEnabled.addSource(newPasswordInput) {
            newPasswordInputStatus = when {
                it.isNullOrBlank() -> FieldValidation.EMPTY_FIELD
                it.length < 6 -> FieldValidation.MINIMUM_LENGTH
                // Reached only for non-blank values of at least 6 characters, so "ab cdef" (7
                // characters) is WHITE_SPACES.
                it.hasWhitespace -> FieldValidation.WHITE_SPACES
                else -> FieldValidation.VALID
            }

            // Re-assign the confirm value so it is validated again against the new password
            confirmPasswordInput.value?.let {
                // Setting the same value again runs the confirm source, which recomputes
                // NOT_MATCHING. For example, with confirm "secret1", changing new from "secret1"
                // to "secret12" makes confirm NOT_MATCHING.
                if (it.isNotEmpty())
                    confirmPasswordInput.value = it
            }

            _saveIsEnabled.value = isValidationSuccessful()
        }

        _saveIsEnabled.addSource(confirmPasswordInput) {
            confirmPasswordInputStatus = when {
                it.isNullOrBlank() -> FieldValidation.EMPTY_FIELD
                // The comparison uses the new password's value at this moment, which is why the
                // new-password source re-sets the confirm value.
                it != newPasswordInput.value -> FieldValidation.NOT_MATCHING
                else -> FieldValidation.VALID
            }

            _saveIsEnabled.value = isValidationSuccessful()
        }

        // Before any input arrives, all statuses are EMPTY_FIELD, so save starts disabled.
        _saveIsEnabled.value = false

        // observeForever is not tied to a lifecycle, so onCleared must remove this observer.
        actionOnUserNotFound.observeForever(onUserNotFoundObserver)
    }

    override fun onCleared() {
        actionOnUserNotFound.removeObserver(onUserNotFoundObserver)
    }

    override fun onError() {
        // postValue can be called from any thread. Re-enabling save lets the user retry after a
        // failed request.
        _saveIsEnabled.postValue(true)
        _progressIsVisible.postValue(false)
    }

    private fun isValidationSuccessful(): Boolean =
        currentPasswordInputStatus == FieldValidation.VALID &&
                newPasswordInputStatus == FieldValidation.VALID &&
                confirmPasswordInputStatus == FieldValidation.VALID

    fun onSaveButtonClicked() {
        onCurrentPasswordInputValidationMessageRequested()
        onNewPasswordInputValidationMessageRequested()
        onConfirmPasswordInputValidationMessageRequested()

        // Disabling save stops a second tap until onError re-enables it, even though the messages
        // above have already been shown.
        _saveIsEnabled.value = false

        performRequestSafely(block = ::requestChangePassword)
    }

    suspend fun requestChangePassword() {
        // If either input was never set, the request ends here without showing progress.
        val currentPassword = currentPasswordInput.value ?: return
        val newPassword = newPasswordInput.value ?: return

        _progressIsVisible.postValue(true)

        authenticationRepository.changePassword(
            currentPassword = currentPassword,
            newPassword = newPassword,
            onSuccess = { onChangePasswordSuccess() }
        )
    }

    private fun onChangePasswordSuccess() {
        _progressIsVisible.postValue(false)

        // Navigation runs on the ui dispatcher. The screen is popped before the facade is told
        // that the password changed.
        viewModelScope.launch(dispatcherMap.ui) {
            navigation.popBackStack()

            authenticationFacade.onPasswordChanged()
        }
    }

    fun onCurrentPasswordInputValidationMessageRequested() {
        _actionCurrentPasswordInputStatus.value = currentPasswordInputStatus
    }

    /**
     * The confirm message is re-emitted too, because whether confirm matches depends on the new
     * password.
     */
    fun onNewPasswordInputValidationMessageRequested() {
        _actionNewPasswordInputStatus.value = newPasswordInputStatus

        onConfirmPasswordInputValidationMessageRequested()
    }

    fun onConfirmPasswordInputValidationMessageRequested() {
        _actionConfirmPasswordInputStatus.value = confirmPasswordInputStatus
    }

    /**
     * Signs out first, then returns to settings.
     */
    private fun onUserNotFound() = viewModelScope.launch(dispatcherMap.ui) {
        authenticationRepository.signOut()

        navigation.popBackToSettings()
    }

    companion object
}
