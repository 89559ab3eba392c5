/*
 * Runs suspend request blocks for view models and turns any exception they throw into a Cause for
 * the caller. A coroutine is launched on the ui dispatcher, the block runs on the io dispatcher,
 * and failures are matched against the subclass's exceptions list. That list holds (exception
 * class, handler) pairs and is checked in order. Each ready-made handler calls onLoadException
 * with the cause and the lite flag, then returns the cause. That cause gets analytics details and
 * is passed to onError. Exceptions that match no entry are logged and sent to crashReport, and
 * onError is not called for them.
 */
package com.melvero.flavormakers.connectivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.AmazonClientException
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause.*
import com.melvero.flavormakers.data.source.remote.mccormick.error.ContestNotActiveException
import com.melvero.flavormakers.data.source.remote.mccormick.error.InvalidTokenException
import com.melvero.flavormakers.data.source.remote.mccormick.error.MealPlanAutofillNoMealsPassedException
import com.melvero.flavormakers.data.source.remote.mccormick.error.MealPlanLimitReachedException
import com.melvero.flavormakers.data.source.remote.mccormick.error.MealPlanRecipeNotInWhiskException
import com.melvero.flavormakers.data.source.remote.mccormick.error.MfaValidationRequiredException
import com.melvero.flavormakers.data.source.remote.mccormick.error.NoContentException
import com.melvero.flavormakers.data.source.remote.mccormick.error.UnauthorizedException
import com.melvero.flavormakers.data.source.remote.mccormick.error.UnknownNetworkErrorException
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.extensions.toAnalyticsDetail
import com.melvero.flavormakers.tools.AppLog
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.NoSuchElementException
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf

/**
 * Subclasses supply the exceptions list and onLoadException. When crashReport is null, every
 * reporting call made through it is skipped.
 */
abstract class ConnectionAware(
    private val dispatcherMap: DispatcherMap,
    private val crashReport: CrashReport? = null
) : ViewModel() {

    /**
     * Order matters because the first entry whose class is the thrown type or one of its
     * supertypes wins. In retrofitExceptions, ConnectException and UnknownHostException (both
     * IOException subtypes) come before IOException and yield NO_INTERNET. Moved after it, they
     * would yield ERROR.
     */
    abstract val exceptions: List<Pair<KClass<*>, (Exception, isLite: Boolean) -> Cause>>
    /**
     * This getter builds a new concatenated list on each read. Retrofit entries come first, so
     * they are checked before any Cognito entry.
     */
    val syncExceptions: List<Pair<KClass<*>, (Exception, isLite: Boolean) -> Cause>>
        get() = retrofitExceptions + cognitoExceptions

    /**
     * Each `.let { X }` drops the Unit from onLoadException and returns the cause constant.
     * onLoadException therefore always runs before onError sees that cause. AmazonClientException
     * sits last as the fallback, so the more specific Cognito types above it match first.
     */
    val cognitoExceptions = listOf<Pair<KClass<*>, (Exception, Boolean) -> Cause>>(
        Pair(
            UsernameExistsException::class,
            { _, isLite -> onLoadException(USERNAME_EXISTS, isLite).let { USERNAME_EXISTS } }
        ),
        Pair(
            NotAuthorizedException::class,
            { _, isLite -> onLoadException(NOT_AUTHORIZED, isLite).let { NOT_AUTHORIZED } }),
        Pair(
            UserNotFoundException::class,
            { _, isLite -> onLoadException(USER_NOT_FOUND, isLite).let { USER_NOT_FOUND } }),
        Pair(
            LimitExceededException::class,
            { _, isLite -> onLoadException(LIMIT_EXCEEDED, isLite).let { LIMIT_EXCEEDED } }),
        Pair(
            CodeMismatchException::class,
            { _, isLite -> onLoadException(CODE_MISMATCH, isLite).let { CODE_MISMATCH } }),
        Pair(
            ExpiredCodeException::class,
            { _, isLite -> onLoadException(CODE_EXPIRED, isLite).let { CODE_EXPIRED } }),
        Pair(
            MfaValidationRequiredException::class,
            { _, isLite -> onLoadException(MFA_VALIDATION_REQUIRED, isLite).let { MFA_VALIDATION_REQUIRED } }
        ),
        Pair(
            AmazonClientException::class,
            { e, isLite ->
                when {
                    // Network failures from the Cognito client arrive wrapped, so the cause is
                    // inspected rather than the exception itself. `apply` calls onLoadException
                    // and still yields the constant.
                    e.cause is UnknownHostException ->
                        NO_INTERNET.apply { onLoadException(NO_INTERNET, isLite) }
                    e.cause is ConnectException ->
                        NO_INTERNET.apply { onLoadException(NO_INTERNET, isLite) }
                    // The wrapped-cause network checks come first, so an InvalidParameterException
                    // whose cause is UnknownHostException still yields NO_INTERNET.
                    e is InvalidParameterException ->
                        PARAMETER_INVALID.apply { onLoadException(PARAMETER_INVALID, isLite) }
                    e is UserNotConfirmedException ->
                        USER_NOT_CONFIRMED.apply { onLoadException(USER_NOT_CONFIRMED, isLite) }
                    // NoContentException and ContestNotActiveException are matched here only as
                    // the cause of an AmazonClientException. When thrown bare, they are matched by
                    // the retrofitExceptions entries instead.
                    e.cause is NoContentException ->
                        NO_CONTENT.apply { onLoadException(NO_CONTENT, isLite) }
                    e.cause is ContestNotActiveException ->
                        CONTEST_NOT_ACTIVE.apply { onLoadException(CONTEST_NOT_ACTIVE, isLite) }
                    else -> ERROR.apply { onLoadException(ERROR, isLite) }
                }
            })
    )

    /**
     * These cover network, HTTP, JSON parsing and app-specific request errors. Some entries map
     * different exception types to the same cause, for example MealPlanLimitReachedException to
     * LIMIT_EXCEEDED.
     */
    val retrofitExceptions = listOf<Pair<KClass<*>, (Exception, Boolean) -> Cause>>(
        Pair(
            ConnectException::class,
            { _, isLite -> onLoadException(NO_INTERNET, isLite).let { NO_INTERNET } }),
        Pair(
            UnknownHostException::class,
            { _, isLite -> onLoadException(NO_INTERNET, isLite).let { NO_INTERNET } }),
        Pair(HttpException::class, { e, isLite ->
            crashReport?.reportException(e)
            // Inside this property-initializer lambda, `this` is the ConnectionAware instance.
            // HttpException is the only entry here that both reports and logs.
            AppLog.e(this, e)
            onLoadException(ERROR, isLite).let { ERROR }
        }),
        Pair(
            IOException::class,
            { _, isLite -> onLoadException(ERROR, isLite).let { ERROR } }),
        Pair(JsonDataException::class, { e, isLite ->
            crashReport?.reportException(e)
            onLoadException(ERROR, isLite).let { ERROR }
        }),
        Pair(NoSuchElementException::class, { e, isLite ->
            crashReport?.reportException(e)
            onLoadException(ERROR, isLite).let { ERROR }
        }),
        Pair(UnauthorizedException::class, { e, isLite ->
            crashReport?.reportException(e)
            // The exception is reported before the caller learns the user is unauthorized.
            onLoadException(UNAUTHORIZED_USER, isLite).let { UNAUTHORIZED_USER }
        }),
        Pair(
            MealPlanLimitReachedException::class,
            { _, isLite -> onLoadException(LIMIT_EXCEEDED, isLite).let { LIMIT_EXCEEDED } }),
        Pair(
            MealPlanRecipeNotInWhiskException::class,
            { _, isLite -> onLoadException(RECIPE_NOT_IN_WHISK, isLite).let { RECIPE_NOT_IN_WHISK } }),
        Pair(
            MealPlanAutofillNoMealsPassedException::class,
            { _, isLite -> onLoadException(PARAMETER_INVALID, isLite).let { PARAMETER_INVALID } }),
        Pair(
            InvalidTokenException::class,
            { _, isLite -> onLoadException(INVALID_TOKEN, isLite).let { INVALID_TOKEN } }
        ),
        Pair(UnknownNetworkErrorException::class, { _, isLite ->
            onLoadException(ERROR, isLite).let { ERROR }
        }),
        Pair(
            NoContentException::class,
            { _, isLite -> onLoadException(NO_CONTENT, isLite).let { NO_CONTENT } }
        ),
        Pair(
            ContestNotActiveException::class,
            { _, isLite -> onLoadException(CONTEST_NOT_ACTIVE, isLite).let { CONTEST_NOT_ACTIVE } }
        )
    )

    /**
     * This is the fire-and-forget form; the Job it launches is discarded.
     */
    fun performRequestSafely(
        liteRequest: Boolean = false,
        onSuccess: () -> Unit = {},
        onError: suspend (Cause) -> Unit = {},
        block: suspend () -> Unit
    ) {
        performRequestSafelyJob(liteRequest, onSuccess, onError, block)
    }

    /**
     * The returned Job lets a caller cancel the request. The coroutine lives in viewModelScope, so
     * it is also cancelled when the ViewModel is cleared.
     */
    fun performRequestSafelyJob(
        liteRequest: Boolean = false,
        onSuccess: () -> Unit = {},
        onError: suspend (Cause) -> Unit = {},
        block: suspend () -> Unit
    ): Job {
        // Launching on the ui dispatcher makes onSuccess and onError run there, not on the io
        // dispatcher.
        return viewModelScope.launch(dispatcherMap.ui) {
            try {
                // withContext suspends until the block finishes, so onSuccess runs only after the
                // block completes without throwing.
                withContext(dispatcherMap.io) {
                    block()
                }
                // onSuccess sits inside the try, so an exception it throws goes through the same
                // mapping as a failed request.
                onSuccess()
            } catch (e: Exception) {
                // First registered handler whose exception type matches decides the cause
                exceptions.firstOrNull {
                    // isSubclassOf is also true when both classes are identical, so exact types
                    // match too.
                    e::class.isSubclassOf(it.first)
                }?.second?.invoke(e, liteRequest)?.let {
                    // The analytics detail is attached to the returned Cause before onError
                    // receives it.
                    it.details = e.toAnalyticsDetail()
                    onError(it)
                } ?: run {
                    AppLog.e(this@ConnectionAware, e)
                    crashReport?.reportException(e)
                }
            }

        }
    }

    /**
     * Called by every handler in the shown lists, with isLite equal to the liteRequest passed to
     * performRequestSafelyJob.
     */
    abstract fun onLoadException(cause: Cause, isLite: Boolean)

    /**
     * The default implementation does nothing; subclasses may override it.
     */
    open fun onRetry() {}

    open fun onCancel() {}

    /**
     * This empty companion gives callers a target for companion extension functions.
     */
    companion object
}
