/*
 * Turns a failure Cause into a matching one-shot event, so a screen can observe only the account
 * errors it cares about. onLoadException raises at most one event per call and then always runs
 * the onError hook. The exceptions this class handles come from cognitoExceptions.
 */
package com.melvero.flavormakers.connectivity

import com.melvero.flavormakers.connectivity.Cause.*
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.tools.SingleLiveEvent

abstract class CognitoConnectionAwareViewModel(dispatcherMap: DispatcherMap) :
    ConnectionAware(dispatcherMap) {

    /**
     * Each public field below is raised by onLoadException for exactly one Cause.
     */
    val actionOnNoInternetError = SingleLiveEvent<Any>()
    val actionOnError = SingleLiveEvent<Any>()
    private val actionOnAuthenticationFailed = SingleLiveEvent<Any>()
    val actionUsernameExistsError = SingleLiveEvent<Any>()
    val actionOnCodeExpired = SingleLiveEvent<Any>()
    val actionOnCodeMismatch = SingleLiveEvent<Any>()
    val actionOnNotAuthorized = SingleLiveEvent<Any>()
    val actionOnParameterInvalid = SingleLiveEvent<Any>()
    private val actionOnPasswordInvalid = SingleLiveEvent<Any>()
    val actionOnUserNotFound = SingleLiveEvent<Any>()
    val actionOnLimitExceeded = SingleLiveEvent<Any>()
    val actionOnUnauthorizedUser = SingleLiveEvent<Any>()
    val actionOnUserNotConfirmed = SingleLiveEvent<Any>()

    override val exceptions
        get() = cognitoExceptions

    /**
     * Causes without a branch here, such as USER_ALREADY_CONFIRMED, MFA_VALIDATION_REQUIRED or
     * NO_CONTENT, raise no event but still reach onError.
     */
    override fun onLoadException(cause: Cause, isRecoverable: Boolean) {
        when (cause) {
            NO_INTERNET -> actionOnNoInternetError.call()
            ERROR -> actionOnError.call()
            AUTHENTICATION_FAILED -> actionOnAuthenticationFailed.call()
            USERNAME_EXISTS -> actionUsernameExistsError.call()
            CODE_EXPIRED -> actionOnCodeExpired.call()
            CODE_MISMATCH -> actionOnCodeMismatch.call()
            NOT_AUTHORIZED -> actionOnNotAuthorized.call()
            PARAMETER_INVALID -> actionOnParameterInvalid.call()
            PASSWORD_INVALID -> actionOnPasswordInvalid.call()
            USER_NOT_FOUND -> actionOnUserNotFound.call()
            LIMIT_EXCEEDED -> actionOnLimitExceeded.call()
            UNAUTHORIZED_USER -> actionOnUnauthorizedUser.call()
            USER_NOT_CONFIRMED -> actionOnUserNotConfirmed.call()
            else -> Unit
        }
        // Runs after the when for every cause, matched or not, so a subclass gets one hook for any
        // failure.
        onError()
    }

    /**
     * Does nothing by default; override it to add handling shared by all errors.
     */
    open fun onError() = Unit
}
