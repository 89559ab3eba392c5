/*
 * Receives Cognito auth callbacks and forwards results to the optional onSuccess and onFailure
 * listeners. On success it fetches user details through the injected UserAuthentication on an IO
 * scope with a SupervisorJob, builds a User and reports it. Failures are mapped to a Cause. Known
 * framework exceptions get a specific cause, and all others are logged and sent to crashReport.
 */
package com.melvero.flavormakers.userauthentication

import com.amazonaws.mobileconnectors.cognitoauth.AuthUserSession
import com.amazonaws.mobileconnectors.cognitoauth.exceptions.AuthNavigationException
import com.amazonaws.mobileconnectors.cognitoauth.handlers.AuthHandler
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.User
import com.melvero.flavormakers.extensions.toAnalyticsDetail
import com.melvero.flavormakers.tools.AppLog
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AmazonAuthHandler(
    dispatcherMap: DispatcherMap,
    private val crashReport: CrashReport,
) : AuthHandler, CoroutineScope, KoinComponent {

    val userAuthentication by inject<UserAuthentication>()

    override val coroutineContext: CoroutineContext = dispatcherMap.io + SupervisorJob()

    companion object

    var onSuccess: ((user: User) -> Unit)? = null

    var onFailure: ((cause: Cause) -> Unit)? = null

    /**
     * Ordered lookup of exception types to causes; the first entry whose type is a supertype of
     * the thrown exception wins.
     */
    private val exceptions: List<Pair<KClass<out Throwable>, Cause>> = listOf(
        AuthNavigationException::class to Cause.USER_CANCELED,
    )

    override fun onFailure(exception: Exception) {
        var wasFrameworkExceptionHandled = false
        // The flag is set only when a listener exists, so a matched exception with no listener
        // falls through to the generic path and is still reported.
        exceptions.firstOrNull { exception::class.isSubclassOf(it.first) }?.second?.let { cause ->
            onFailure?.let {
                cause.details = exception.toAnalyticsDetail()
                wasFrameworkExceptionHandled = true
                it(cause)
            }
        }

        if (!wasFrameworkExceptionHandled) {
            AppLog.e("SocialAccount onFailure: $exception")
            onFailure?.let {
                val cause = Cause.ERROR
                cause.details = exception.toAnalyticsDetail()
                it(cause)
            }
            crashReport.reportException(exception)
        }
    }

    override fun onSignout() {
        AppLog.d("")
    }

    /**
     * Returns null when email is missing; the email fills both the first and fourth constructor
     * arguments.
     */
    fun createUserFromSocialAccount(firstName: String?, lastName: String?, email: String?): User? {
        return email?.let { email ->
            User(
                email,
                firstName,
                lastName,
                email,
                true,
                true,
            )
        }
    }

    override fun onSuccess(authUserSession: AuthUserSession) {
        AppLog.d("")
        launch {
            try {
                userAuthentication.updateDetails { firstName, lastName, email ->
                    var onSuccessCalled = false
                    createUserFromSocialAccount(firstName, lastName, email)?.let {
                        onSuccess?.let { callback ->
                            callback(it)
                            onSuccessCalled = true
                        }
                    }

                    // A missing email or missing success listener ends in an ERROR failure
                    // callback rather than no callback.
                    if (!onSuccessCalled) {
                        onFailure?.let { it(Cause.ERROR) }
                    }
                }
            } catch (exception: Exception) {
                // Exceptions from updateDetails or the callbacks go through the same mapping as
                // framework failures.
                onFailure(exception)
            }
        }
    }
}
