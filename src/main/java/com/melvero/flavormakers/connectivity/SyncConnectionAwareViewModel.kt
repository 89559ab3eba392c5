/*
 * Base ViewModel that turns a loading failure's Cause into screen navigation or a one-shot UI
 * event. The exception list pairs exception classes with functions that build a Cause.
 * onLoadException chooses the reaction for each Cause. Network causes navigate unless forceAction
 * is set or no navigation was injected. Authentication and loyalty causes fire their matching
 * event. The onError hook runs afterwards in every case.
 */
package com.melvero.flavormakers.connectivity

import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.features.connectivity.ConnectivityNavigation
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlin.reflect.KClass

/**
 * All ViewModels that wants to listen the internet connection should inherit from this base class.
 *
 * This will handle network exceptions by navigating or emitting the action that matches each error cause.
 */
abstract class SyncConnectionAwareViewModel(
    dispatcherMap: DispatcherMap,
    crashReport: CrashReport,
    private val navigation: ConnectivityNavigation? = null
): ConnectionAware(dispatcherMap, crashReport) {

    /**
     * Final, so every subclass uses the same shared syncExceptions table and cannot replace it.
     */
    final override val exceptions: List<Pair<KClass<*>, (Exception, Boolean) -> Cause>>
        get() = syncExceptions

    /**
     * Each call() emits a single event; views observe these to show the matching error UI.
     */
    val actionOnNoInternetError = SingleLiveEvent<Any>()
    val actionOnError = SingleLiveEvent<Any>()
    val actionUnauthorizedUser = SingleLiveEvent<Any>()
    val actionOnAuthenticationFailed = SingleLiveEvent<Any>()
    val actionUsernameExistsError = SingleLiveEvent<Any>()
    val actionOnCodeExpired = SingleLiveEvent<Any>()
    val actionOnCodeMismatch = SingleLiveEvent<Any>()
    val actionOnNotAuthorized = SingleLiveEvent<Any>()
    val actionOnParameterInvalid = SingleLiveEvent<Any>()
    val actionOnPasswordInvalid = SingleLiveEvent<Any>()
    val actionOnUserNotFound = SingleLiveEvent<Any>()

    // Loyalty exceptions
    val actionLimitExceeded = SingleLiveEvent<Any>()
    val actionRecipeNotInWhisk = SingleLiveEvent<Any>()

    /**
     * forceAction true skips navigation. For example, NO_INTERNET with forceAction false and
     * navigation injected calls navigateToNoInternet and fires no event.
     */
    final override fun onLoadException(cause: Cause, forceAction: Boolean) {
        when (cause) {
            // Network Errors
            Cause.NO_INTERNET -> {
                if (forceAction) {
                    actionOnNoInternetError.call()
                } else {
                    // The Elvis fallback fires the event when navigation is null, so screens
                    // without navigation still learn about the error.
                    navigation?.navigateToNoInternet()
                    ?: actionOnNoInternetError.call() // fallback when no navigation is injected
                }
            }
            Cause.ERROR -> {
                if (forceAction) {
                    actionOnError.call()
                } else {
                    navigation?.navigateToError()
                    ?: actionOnError.call() // fallback when no navigation is injected
                }
            }

            // Authentication Errors
            Cause.UNAUTHORIZED_USER -> {
                actionUnauthorizedUser.call()
            }
            Cause.AUTHENTICATION_FAILED -> actionOnAuthenticationFailed.call()
            Cause.USERNAME_EXISTS -> actionUsernameExistsError.call()
            Cause.CODE_EXPIRED -> actionOnCodeExpired.call()
            Cause.CODE_MISMATCH -> actionOnCodeMismatch.call()
            Cause.NOT_AUTHORIZED -> actionOnNotAuthorized.call()
            Cause.PARAMETER_INVALID -> actionOnParameterInvalid.call()
            Cause.PASSWORD_INVALID -> actionOnPasswordInvalid.call()
            Cause.USER_NOT_FOUND -> actionOnUserNotFound.call()

            //Loyalty Exceptions
            Cause.LIMIT_EXCEEDED -> actionLimitExceeded.call()
            Cause.RECIPE_NOT_IN_WHISK -> actionRecipeNotInWhisk.call()
            else -> Unit
        }

        // Runs after every cause, whether it was handled, navigated or ignored.
        onError()
    }

    /**
     * Default no-op; subclasses override it to react to any failure, for example to reset loading
     * state.
     */
    open fun onError() = Unit
}
