/*
 * Backs a profile screen by exposing the current user's names and email as editable LiveData and
 * validating the names. It enables saving only when both names are non-blank and differ from the
 * stored user, and it runs update, logout and account-deletion requests. The input fields are
 * re-seeded from the repository user whenever the user or the in-progress flag changes, but not
 * while a request is running. Before each request, requestType is set so that the shared error
 * streams can report which request failed. onError clears the progress flag.
 */
package com.melvero.flavormakers.features.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.CognitoConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.User
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.switchMap
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.tools.SingleLiveEvent
import com.melvero.flavormakers.tools.Validations
import kotlinx.coroutines.launch

class ProfileViewModel(
        private val authenticationRepository: IAuthenticationRepository,
        private val navigation: ProfileNavigation,
        private val authenticationFacade: AuthenticationFacade,
        private val syncStateFacade: SyncStateFacade,
        private val dispatcherMap: DispatcherMap,
        private val analyticsLogger: AnalyticsLogger
) : CognitoConnectionAwareViewModel(dispatcherMap) {

    /**
     * Guards validateLastName so the last-name status message is emitted only once, on the first
     * seeding of lastNameInput, rather than on every user change.
     */
    private var lastNameIsValidated = false
    private var firstNameInputStatus = Validations.FieldValidation.EMPTY_FIELD
    /**
     * Starts as EMPTY_FIELD, like the first-name status, until the saveIsEnabled sources recompute
     * it from the field text.
     */
    private var lastNameInputStatus = firstNameInputStatus
    private val _userUpdateIsInProgress = MutableLiveData(false)
    private val _actionShowLogoutConfirmationDialog: SingleLiveEvent<Any> = SingleLiveEvent()
    private val _actionShowDeleteAccountConfirmationDialog: SingleLiveEvent<Any> = SingleLiveEvent()
    private val _actionFirstNameInputStatus: SingleLiveEvent<Validations.FieldValidation> = SingleLiveEvent()
    private val _actionLastNameInputStatus: SingleLiveEvent<Validations.FieldValidation> = SingleLiveEvent()
    /**
     * Read lazily when the error events are mapped below, so it must be assigned before a request
     * can fail; otherwise the error is reported as the previous request type.
     */
    private var requestType = RequestType.NONE

    // Handling data
    val user: LiveData<User?>
        get() = authenticationRepository.observeCurrentUser()

    val isUserFromSocialLogin = MediatorLiveData<Boolean>().apply {
        addSource(user) { value = it?.socialAccount }
    }

    val firstNameInput = MediatorLiveData<String>().apply {
        // Pairing the user with the progress flag makes this emit when either changes. For
        // example, when progress goes from true to false after a save, the field is re-seeded from
        // the latest user. While progress is true, the user's edits are left untouched.
        addSource(user.switchMap { user -> _userUpdateIsInProgress.map { user to it } }) { (user, isUpdating) ->
            if (isUpdating) return@addSource
            value = user?.firstName ?: ""
        }
    }

    val lastNameInput = MediatorLiveData<String>().apply {
        addSource(user.switchMap { user -> _userUpdateIsInProgress.map { user to it } }) { (user, isUpdating) ->
            if (isUpdating) return@addSource
            value = user?.lastName ?: ""
            // Makes the first seeded last name immediately publish its validation status to the
            // view.
            validateLastName()
        }
    }

    fun validateLastName() {
        if (!lastNameIsValidated) {
            onLastNameInputValidationMessageRequested()
            lastNameIsValidated = true
        }
    }

    val emailInput = MediatorLiveData<String>().apply {
        addSource(user.switchMap { user -> _userUpdateIsInProgress.map { user to it } }) { (user, isUpdating) ->
            if (isUpdating) return@addSource
            value = user?.email ?: ""
        }
    }

    val actionFirstNameInputStatus: LiveData<Validations.FieldValidation>
        get() = _actionFirstNameInputStatus

    val actionLastNameInputStatus: LiveData<Validations.FieldValidation>
        get() = _actionLastNameInputStatus

    val userUpdateIsInProgress: LiveData<Boolean>
        get() = _userUpdateIsInProgress

    val saveIsEnabled = MediatorLiveData<Boolean>().apply {
        addSource(user) {
            updateSaveIsEnabledStatus()
        }
        addSource(firstNameInput) {
            // A blank value such as "  " counts as EMPTY_FIELD; any other text is VALID.
            firstNameInputStatus = if (it.isNullOrBlank()) Validations.FieldValidation.EMPTY_FIELD else Validations.FieldValidation.VALID
            updateSaveIsEnabledStatus()
        }
        addSource(lastNameInput) {
            lastNameInputStatus = if (it.isNullOrBlank()) Validations.FieldValidation.EMPTY_FIELD else Validations.FieldValidation.VALID
            updateSaveIsEnabledStatus()
        }
    }

    /**
     * The map reads requestType when the error fires, not when this property is created.
     */
    val onNetworkError = actionOnNoInternetError.map { requestType }
    val onGenericError = actionOnError.map { requestType }
    private val _actionShowUserInfoUpdatedMessage: SingleLiveEvent<Any> = SingleLiveEvent()

    // User actions
    fun onSaveButtonClicked() {
        performRequestSafely(block = ::requestUserInfoUpdate)
    }

    fun onLogoutButtonClicked() {
        _actionShowLogoutConfirmationDialog.call()
    }

    fun onLogoutConfirmationButtonClicked() {
        performRequestSafely(block = ::requestUserLogout)
    }

    fun onChangePasswordButtonClicked() {
        navigation.navigateToChangePassword()
    }

    fun onDeleteAccountButtonClicked() {
        _actionShowDeleteAccountConfirmationDialog.call()
    }

    fun onDeleteAccountConfirmationButtonClicked() {
        // Deletion goes through syncStateFacade instead of performRequestSafely. On failure it
        // sets requestType to DELETE and posts to the same base-class error events, so
        // onNetworkError and onGenericError both emit DELETE. On success it logs the event and
        // signs out through requestUserLogout.
        syncStateFacade.makeRequest(request = authenticationRepository::deleteAccount,
                onError = { cause: Cause ->
                    requestType = RequestType.DELETE
                    if (cause == Cause.NO_INTERNET) {
                        actionOnNoInternetError.postCall()
                    } else {
                        actionOnError.postCall()
                    }
                },
                onSuccess = {
                    analyticsLogger.logEvent(AnalyticsLogger.Event.PROFILE_DELETE_ACCOUNT)
                    requestUserLogout()
                })
    }

    fun onFirstNameInputValidationMessageRequested() {
        // Writing the trimmed text back re-triggers the saveIsEnabled source, so " Ann " becomes
        // "Ann" and the status is recomputed.
        firstNameInput.value = firstNameInput.value?.trim()
        _actionFirstNameInputStatus.value = firstNameInputStatus
    }

    fun onLastNameInputValidationMessageRequested() {
        lastNameInput.value = lastNameInput.value?.trim()
        _actionLastNameInputStatus.value = lastNameInputStatus
    }

    // Cognito flow
    suspend fun requestUserLogout() {
        requestType = RequestType.LOGOUT
        // Setting the flag blocks field re-seeding until onSignOutSuccess or onError clears it.
        _userUpdateIsInProgress.postValue(true)
        authenticationRepository.signOut(onSuccess = { onSignOutSuccess() })
    }

    private suspend fun requestUserInfoUpdate() {
        // If either field has no value yet, the method returns before setting requestType or the
        // progress flag.
        val firstName = firstNameInput.value ?: return
        val lastName = lastNameInput.value ?: return
        requestType = RequestType.UPDATE_INFO
        _userUpdateIsInProgress.postValue(true)
        authenticationRepository.updateAttributes(firstName, lastName, onSuccess = ::onUpdateAttributesSuccess)
    }

    private fun onUpdateAttributesSuccess() {
        _actionShowUserInfoUpdatedMessage.postCall()
        _userUpdateIsInProgress.postValue(false)
    }

    private fun onSignOutSuccess() {
        _userUpdateIsInProgress.postValue(false)
        analyticsLogger.logEvent(AnalyticsLogger.Event.PROFILE_LOGOUT)
        // Navigation is launched in viewModelScope on the ui dispatcher, so it is cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch(dispatcherMap.ui) {
            navigation.popBackStack()
        }
    }

    override fun onError() {
        _userUpdateIsInProgress.postValue(false)
    }

    val actionShowDeleteAccountConfirmationDialog: LiveData<Any>
        get() = _actionShowDeleteAccountConfirmationDialog

    val actionShowLogoutConfirmationDialog: LiveData<Any>
        get() = _actionShowLogoutConfirmationDialog

    val actionPasswordChanged: LiveData<Any>
        get() = authenticationFacade.actionPasswordChangedCallback

    val actionShowUserInfoUpdatedMessage: LiveData<Any>
        get() = _actionShowUserInfoUpdatedMessage

    private fun updateSaveIsEnabledStatus() {
        // With a stored user "Ann"/"Lee", inputs "Ann"/"Lee" give false, "Ann"/"Li" give true, and
        // ""/"Li" give false because a name is blank.
        saveIsEnabled.value = firstNameInput.value.isNullOrBlank().not() &&
                lastNameInput.value.isNullOrBlank().not() &&
                ((user.value?.firstName != firstNameInput.value) || (user.value?.lastName != lastNameInput.value))
    }

    private val onUserNotFoundObserver = Observer<Any> { onUnauthorizedUserError() }

    init {
        // observeForever is not tied to a lifecycle, so onCleared must remove this observer to
        // stop it outliving the ViewModel.
        actionOnUserNotFound.observeForever(onUserNotFoundObserver)
    }

    override fun onCleared() {
        actionOnUserNotFound.removeObserver(onUserNotFoundObserver)
    }

    /**
     * A user-not-found event is handled by running the same logout request the confirmation dialog
     * uses.
     */
    private fun onUnauthorizedUserError() {
        performRequestSafely(block = ::requestUserLogout)
    }

    /**
     * NONE is the value until the first request assigns one.
     */
    enum class RequestType {
        UPDATE_INFO,
        LOGOUT,
        DELETE,
        NONE
    }
}
