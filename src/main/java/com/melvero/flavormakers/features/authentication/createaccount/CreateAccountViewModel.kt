/*
 * Backs the create-account form: four text fields stored in the shared AuthenticationState are
 * checked as they change, and a MediatorLiveData combines their statuses with the progress flag to
 * enable the create button. A click first normalises the fields and pushes each status as a
 * one-shot event. Then, if all are valid, it runs the sign-up through the base class's request
 * wrapper. Success, from sign-up or from finding the user already logged in, logs analytics, hides
 * progress, notifies the facade and pops the back stack; an unconfirmed-user event leads to email
 * validation instead.
 */
package com.melvero.flavormakers.features.authentication.createaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.CognitoConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.extensions.default
import com.melvero.flavormakers.extensions.hasWhitespace
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.tools.ProgressButtonBehavior
import com.melvero.flavormakers.tools.SingleLiveEvent
import com.melvero.flavormakers.tools.Validations
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateAccountViewModel(
    private val navigation: CreateAccountNavigation,
    private val state: AuthenticationState,
    private val authenticationRepository: IAuthenticationRepository,
    private val authenticationFacade: AuthenticationFacade,
    private val dispatcherMap: DispatcherMap,
    private val analyticsLogger: AnalyticsLogger,
    private val preferenceRepository: IPreferenceRepository
) : CognitoConnectionAwareViewModel(dispatcherMap) {

    /**
     * Drives the progress indicator and, through the mediator source added in init, the button's
     * enabled state too.
     */
    private val _progressIsVisible = MutableLiveData(false)
    /**
     * The getters return the MutableLiveData held by state, so writes from the form land directly
     * in the shared state object.
     */
    val firstNameInput: MutableLiveData<String> get() = state.firstName
    val lastNameInput: MutableLiveData<String> get() = state.lastName
    val emailInput: MutableLiveData<String> get() = state.email

    val passwordInput = state.password

    /**
     * Each status starts as EMPTY_FIELD, so isValidationSuccessful stays false until every source
     * has reported a valid value.
     */
    private var firstNameInputStatus: Validations.FieldValidation = Validations.FieldValidation.EMPTY_FIELD
    private var lastNameInputStatus: Validations.FieldValidation = Validations.FieldValidation.EMPTY_FIELD
    private var emailInputStatus: Validations.FieldValidation = Validations.FieldValidation.EMPTY_FIELD
    private var passwordInputStatus: Validations.FieldValidation = Validations.FieldValidation.EMPTY_FIELD

    /**
     * Has no logic of its own; each source added in init rewrites it whenever a field or the
     * progress flag changes.
     */
    private val _createAccountIsEnabled = MediatorLiveData<Boolean>().default(false)
    val createAccountBehavior = object : ProgressButtonBehavior {
        override val buttonIsEnabled: LiveData<Boolean> = _createAccountIsEnabled
        override val progressIsVisible: LiveData<Boolean> = _progressIsVisible

        override fun onButtonClicked() {
            onCreateAccountButtonClicked()
        }
    }

    /**
     * These events are set only by the message-request methods below, so field messages appear on
     * a click or for a prefilled field, not on every keystroke.
     */
    private val _actionFirstNameInputStatus = SingleLiveEvent<Validations.FieldValidation>()
    private val _actionLastNameInputStatus = SingleLiveEvent<Validations.FieldValidation>()
    private val _actionEmailInputStatus = SingleLiveEvent<Validations.FieldValidation>()
    private val _actionPasswordInputStatus = SingleLiveEvent<Validations.FieldValidation>()

    val actionEmailInputStatus: LiveData<Validations.FieldValidation> get() = _actionEmailInputStatus
    val actionFirstNameInputStatus: LiveData<Validations.FieldValidation> get() = _actionFirstNameInputStatus
    val actionLastNameInputStatus: LiveData<Validations.FieldValidation> get() = _actionLastNameInputStatus
    val actionPasswordInputStatus: LiveData<Validations.FieldValidation> get() = _actionPasswordInputStatus

    val onGenericError: LiveData<Any> get() = actionOnError
    val onInvalidParameterError: LiveData<Any> get() = actionOnParameterInvalid
    val onNetworkError: LiveData<Any> get() = actionOnNoInternetError
    val onUnauthorizedError: LiveData<Any> get() = actionOnUnauthorizedUser
    /**
     * The getter builds a new mapped LiveData on each access, and every username-exists event that
     * reaches its observer logs an analytics event.
     */
    val onUserNameExistsError: LiveData<Any> get() = actionUsernameExistsError.map {
        analyticsLogger.logEvent(AnalyticsLogger.Event.PROFILE_CREATE_ACCOUNT_EXISTS)
    }
    val progressIsVisible: LiveData<Boolean> get() = _progressIsVisible

    /**
     * Kept in a field so the same instance can be removed in onCleared.
     */
    private val onUserNotConfirmedObserver = Observer<Any> {
        analyticsLogger.logEvent(AnalyticsLogger.Event.PROFILE_CREATE_ACCOUNT)
        navigation.navigateToEmailValidation(state)
    }

    init {
        _createAccountIsEnabled.addSource(firstNameInput) {
            firstNameInputStatus = when {
                it.isNullOrBlank() -> Validations.FieldValidation.EMPTY_FIELD
                else -> Validations.FieldValidation.VALID
            }

            // addSource callbacks fire only once the mediator is observed, after construction, so
            // the flag declared below is already set; it is true only for a field prefilled in
            // state, whose message is then shown once before the flag is cleared.
            if(initFirstNameStatus) {
                if(!it.isNullOrBlank())onFirstNameInputValidationMessageRequested()
                initFirstNameStatus = false
            }
            _createAccountIsEnabled.value = isValidationSuccessful()
        }

        _createAccountIsEnabled.addSource(lastNameInput) {
            lastNameInputStatus = when {
                it.isNullOrBlank() -> Validations.FieldValidation.EMPTY_FIELD
                else -> Validations.FieldValidation.VALID
            }

            if(initLastNameStatus) {
                if(!it.isNullOrBlank())onLastNameInputValidationMessageRequested()
                initLastNameStatus = false
            }
            _createAccountIsEnabled.value = isValidationSuccessful()
        }

        _createAccountIsEnabled.addSource(emailInput) {
            emailInputStatus = when {
                it.isNullOrBlank() -> Validations.FieldValidation.EMPTY_FIELD
                // Blank is checked first, so an empty email reports EMPTY_FIELD rather than
                // INVALID_FORMAT.
                !Validations.isEmailValid(it) -> Validations.FieldValidation.INVALID_FORMAT
                else -> Validations.FieldValidation.VALID
            }

            if(initEmailStatus) {
                if(!it.isNullOrBlank())onEmailInputValidationMessageRequested()
                initEmailStatus = false
            }

            _createAccountIsEnabled.value = isValidationSuccessful()
        }

        _createAccountIsEnabled.addSource(passwordInput) {
            passwordInputStatus = when {
                it.isNullOrBlank() -> Validations.FieldValidation.EMPTY_FIELD
                // Order decides which problem is reported: "a b" (3 chars) gives MINIMUM_LENGTH,
                // "abc def" (7 chars) gives WHITE_SPACES, and "abcdef" is VALID.
                it.length < 6 -> Validations.FieldValidation.MINIMUM_LENGTH
                it.hasWhitespace -> Validations.FieldValidation.WHITE_SPACES
                else -> Validations.FieldValidation.VALID
            }
            _createAccountIsEnabled.value = isValidationSuccessful()
        }

        // While progress is visible the button is disabled even when every field is valid.
        _createAccountIsEnabled.addSource(_progressIsVisible) {
            _createAccountIsEnabled.postValue(isValidationSuccessful() && !it)
        }

        // Marks the shared state as coming from this screen.
        state.source = AuthenticationState.Source.CREATE_ACCOUNT

        // observeForever is not bound to a lifecycle, which is why onCleared removes the observer
        // explicitly.
        actionOnUserNotConfirmed.observeForever(onUserNotConfirmedObserver)
    }

    /**
     * True when state already held a non-blank first name at construction.
     */
    var initFirstNameStatus : Boolean = if (firstNameInput.value.isNullOrBlank()) false else true

    var initLastNameStatus : Boolean = if (lastNameInput.value.isNullOrBlank()) false else true

    var initEmailStatus : Boolean = if (emailInput.value.isNullOrBlank()) false else true

    fun closeIfUserIsLoggedIn() {
        // The login check runs on the io dispatcher; if the user is already logged in, the success
        // path runs on ui and logs and closes the screen just as after a sign-up.
        viewModelScope.launch(dispatcherMap.ui) {
            if (withContext(dispatcherMap.io) { authenticationRepository.userIsLoggedIn() }) {
                onCreateAccountSuccess()
            }
        }
    }

    /**
     * Example: four VALID statuses give true, while one field still at EMPTY_FIELD, as at start,
     * gives false.
     */
    fun isValidationSuccessful()
        = firstNameInputStatus == Validations.FieldValidation.VALID &&
            lastNameInputStatus == Validations.FieldValidation.VALID &&
            emailInputStatus == Validations.FieldValidation.VALID &&
            passwordInputStatus == Validations.FieldValidation.VALID

    fun onCancelButtonClicked() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.PROFILE_CREATE_ACCOUNT_CANCEL)
        // The facade is told of the cancellation before the screen is popped.
        authenticationFacade.onAuthenticationCanceled()
        navigation.popBackStack()
    }

    override fun onCleared() {
        actionOnUserNotConfirmed.removeObserver(onUserNotConfirmedObserver)
        super.onCleared()
    }

    fun onCreateAccountButtonClicked() {
        // All four requests run before the check, so every field shows its message, not only the
        // first invalid one; name trimming and email lowercasing also write back into state here.
        onFirstNameInputValidationMessageRequested()
        onLastNameInputValidationMessageRequested()
        onEmailInputValidationMessageRequested()
        onPasswordInputValidationMessageRequested()

        if(isValidationSuccessful()) performRequestSafely(block = { requestAccountCreation() })
    }

    suspend fun requestAccountCreation() {
        // Any null field ends the request without showing progress or calling the repository.
        val firstName = firstNameInput.value ?: return
        val lastName = lastNameInput.value ?: return
        val emailAddress = emailInput.value ?: return
        val password = passwordInput.value ?: return

        // postValue lets this suspend function set progress from whatever thread it runs on, and
        // through the mediator source it also disables the button.
        _progressIsVisible.postValue(true)

        // signUp receives performRequestSafely by reference along with a callback that runs the
        // success path.
        authenticationRepository.signUp(
            firstName,
            lastName,
            emailAddress,
            password,
            ::performRequestSafely,
            { onCreateAccountSuccess() }
        )
    }

    fun onCreateAccountSuccess() {
        analyticsLogger.logEvent(
            AnalyticsLogger.Event.PROFILE_CREATE_ACCOUNT,
            AnalyticsLogger.ParameterName.LOYALTY_POINTS_TILE to preferenceRepository.isFromLoyaltyTile
        )
        // Reset after logging so the loyalty-tile parameter is reported for this account creation
        // only.
        preferenceRepository.isFromLoyaltyTile = false
        _progressIsVisible.postValue(false)
        authenticationFacade.onAccountCreated()
        navigation.popBackStack()
    }

    /**
     * Hiding progress here also lets the mediator re-enable the button if all fields are still
     * valid.
     */
    override fun onError() {
        _progressIsVisible.postValue(false)
    }

    fun onFirstNameInputValidationMessageRequested() {
        // Remove leading and trailing white spaces from name input field
        firstNameInput.value = firstNameInput.value?.trim()
        _actionFirstNameInputStatus.value = firstNameInputStatus
    }

    fun onLastNameInputValidationMessageRequested() {
        // Remove leading and trailing white spaces from name input field
        lastNameInput.value = lastNameInput.value?.trim()
        _actionLastNameInputStatus.value = lastNameInputStatus
    }

    fun onEmailInputValidationMessageRequested() {
        // Locale.ROOT keeps the lowercase mapping independent of the device language, for example
        // avoiding Turkish dotless-i rules.
        emailInput.value = emailInput.value?.toLowerCase(Locale.ROOT)
        _actionEmailInputStatus.value = emailInputStatus
    }

    /**
     * The password is neither trimmed nor changed; only its status is emitted.
     */
    fun onPasswordInputValidationMessageRequested() {
        _actionPasswordInputStatus.value = passwordInputStatus
    }
}
