/*
 * Turns exceptions that escape coroutines into a Cause value and hands it to a caller-supplied
 * callback. Amazon client exceptions go through extractCause. Any other throwable is matched
 * against mappedExceptions by subclass, and the first entry in list order wins. A matched
 * exception is logged at debug level. An unmatched one is logged as an error, sent to CrashReport
 * and delivered as Cause.UNKNOWN, so the callback runs once per exception either way.
 */
package com.melvero.flavormakers.tools

import com.amazonaws.AmazonClientException
import com.amazonaws.AmazonServiceException
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.EnableSoftwareTokenMFAException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.data.source.remote.mccormick.error.ContestNotActiveException
import com.melvero.flavormakers.data.source.remote.mccormick.error.EmptyStateException
import com.melvero.flavormakers.data.source.remote.mccormick.error.InvalidTokenException
import com.melvero.flavormakers.data.source.remote.mccormick.error.MealPlanAutofillNoMealsPassedException
import com.melvero.flavormakers.data.source.remote.mccormick.error.MealPlanLimitReachedException
import com.melvero.flavormakers.data.source.remote.mccormick.error.MealPlanRecipeNotInWhiskException
import com.melvero.flavormakers.data.source.remote.mccormick.error.NoContentException
import com.melvero.flavormakers.data.source.remote.mccormick.error.UnauthorizedException
import com.melvero.flavormakers.data.source.remote.mccormick.error.UnknownNetworkErrorException
import com.melvero.flavormakers.extensions.toAnalyticsDetail
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.NoSuchElementException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf
import kotlinx.coroutines.CoroutineExceptionHandler
import retrofit2.HttpException

/**
 * Being keyed by CoroutineExceptionHandler lets this object be added to a coroutine context as
 * that context's exception handler.
 */
class FlavorMakerExceptionHandler(
    private val crashReport: CrashReport,
    private val handler: (Cause) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Checked last in extractCause. Because matching uses isSubclassOf, a subclass of an entry
     * maps to that entry's Cause too. EnableSoftwareTokenMFAException shares PARAMETER_INVALID
     * with InvalidParameterException.
     */
    private val cognitoExceptions: List<Pair<KClass<out AmazonServiceException>, Cause>> = listOf(
        UserNotConfirmedException::class to Cause.USER_NOT_CONFIRMED,
        InvalidParameterException::class to Cause.PARAMETER_INVALID,
        CodeMismatchException::class to Cause.CODE_MISMATCH,
        EnableSoftwareTokenMFAException::class to Cause.PARAMETER_INVALID
    )

    companion object {
        private const val TAG = "FlavorMakerExceptionHandler"
    }

    /**
     * Order matters because the first subclass match wins. ConnectException and
     * UnknownHostException both extend IOException, so if IOException came first they would map to
     * ERROR instead of NO_INTERNET.
     */
    private val mappedExceptions = listOf(
        ConnectException::class to Cause.NO_INTERNET,
        UnknownHostException::class to Cause.NO_INTERNET,
        HttpException::class to Cause.ERROR,
        IOException::class to Cause.ERROR,
        JsonDataException::class to Cause.ERROR,
        NoSuchElementException::class to Cause.ERROR,
        UnauthorizedException::class to Cause.UNAUTHORIZED_USER,
        MealPlanLimitReachedException::class to Cause.LIMIT_EXCEEDED,
        MealPlanRecipeNotInWhiskException::class to Cause.RECIPE_NOT_IN_WHISK,
        MealPlanAutofillNoMealsPassedException::class to Cause.PARAMETER_INVALID,
        InvalidTokenException::class to Cause.INVALID_TOKEN,
        EmptyStateException::class to Cause.EMPTY_STATE,
        UnknownNetworkErrorException::class to Cause.ERROR,
        NoContentException::class to Cause.NO_CONTENT,
        ContestNotActiveException::class to Cause.CONTEST_NOT_ACTIVE
    )

    /**
     * Never returns null, so Amazon exceptions never reach the crash-report path. The wrapped
     * cause is checked before the exception's own type, so a NotAuthorizedException wrapping an
     * UnknownHostException still yields NO_INTERNET.
     */
    private fun extractCause(e: AmazonClientException): Cause {
        return when {
            e.cause is UnknownHostException -> Cause.NO_INTERNET
            e.cause is ConnectException -> Cause.NO_INTERNET
            e.cause is NoContentException -> Cause.NO_CONTENT
            e.cause is ContestNotActiveException -> Cause.CONTEST_NOT_ACTIVE
            e is NotAuthorizedException -> {
                // Only this exact message text means the user is already confirmed. Any other
                // NotAuthorizedException message gives NOT_AUTHORIZED.
                if (e.errorMessage == "User cannot be confirmed. Current status is CONFIRMED") {
                    Cause.USER_ALREADY_CONFIRMED
                } else {
                    Cause.NOT_AUTHORIZED
                }
            }
            else -> {
                // Falls back to ERROR when no cognito entry matches, for example a plain
                // AmazonClientException with no recognised cause.
                return cognitoExceptions.firstOrNull {
                    (e::class).isSubclassOf(it.first)
                }?.second ?: Cause.ERROR
            }
        }
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val cause = if (exception is AmazonClientException) {
            extractCause(exception)
        } else {
            // Yields null when no entry matches, which selects the crash-report branch below.
            mappedExceptions.firstOrNull { (exception::class).isSubclassOf(it.first) }?.second
        }

        if (cause != null) {
            AppLog.d(TAG, exception)
            // details is assigned on the Cause object itself, holding the exception as converted
            // by toAnalyticsDetail, before the callback receives it.
            handler.invoke(cause.apply { details = exception.toAnalyticsDetail() })
        } else {
            AppLog.e(TAG, exception)
            crashReport.reportException(exception)
            handler.invoke(Cause.UNKNOWN.apply { details = exception.toAnalyticsDetail() })
        }
    }
}
