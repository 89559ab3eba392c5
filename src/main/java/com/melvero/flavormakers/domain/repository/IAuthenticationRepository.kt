/*
 * Declares the authentication contract for the app. It covers observing the current user and
 * logged-in state as LiveData or a Flow, and email, password and social sign-in. It also covers
 * sign-up, MFA, password reset and change, account deletion and token access. Most operations
 * suspend, and several report outcomes through success, failure or Cause callbacks instead of
 * return values.
 */
package com.melvero.flavormakers.domain.repository

import android.net.Uri
import androidx.lifecycle.LiveData
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.domain.model.User
import kotlinx.coroutines.flow.Flow

interface IAuthenticationRepository {

    fun observeCurrentUser(): LiveData<User?>

    val userLoggedState: Flow<Boolean>

    fun observeUserLoggedState(): LiveData<Boolean>

    suspend fun userIsLoggedIn(): Boolean
    suspend fun setUserMfaEnabled(mfaEnabled: Boolean)
    suspend fun getMfaEnabled(): Boolean

    suspend fun forgetPassword(
        email: String,
        onSuccess: () -> Unit,
        onLimitExceeded: (String) -> Unit,
    )

    /**
     * Returns a non-null token, unlike getAccessTokenOrNull. GiftSetRepository passes this value
     * as the user id and turns any exception into false or null.
     */
    suspend fun getAccessToken(): String

    suspend fun getAccessTokenOrNull(): String?

    suspend fun signIn(
        email: String,
        password: String,
    )

    /**
     * Takes the MFA code together with the same email and password used for sign-in.
     */
    suspend fun verifyMfaCodeAndSignIn(
        code: String,
        email: String,
        password: String,
    )

    /**
     * onResult receives whether OTP verification may be triggered, plus success, error and
     * OTP-required continuations. The last two of these suspend, and onSuccess is a separate
     * callback.
     */
    suspend fun signIn(
        email: String,
        password: String,
        onResult: (
            canTriggerOtpVerification: Boolean,
            onSuccess: () -> Unit,
            onError: suspend (Cause) -> Unit,
            onOtpVerificationRequired: suspend () -> Unit,
        ) -> Unit,
        onSuccess: () -> Unit,
    )

    suspend fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        onResult: (
            canTriggerOtpVerification: Boolean,
            onSuccess: () -> Unit,
            onError: suspend (Cause) -> Unit,
            onOtpVerificationRequired: suspend () -> Unit,
        ) -> Unit,
        onSuccess: () -> Unit,
    )

    /**
     * global defaults to true and onSuccess to a no-op, so signOut() can be called without
     * arguments.
     */
    suspend fun signOut(global: Boolean = true, onSuccess: () -> Unit = {})

    /**
     * The social sign-in methods do not suspend and report only through their callbacks.
     */
    fun signInWithFacebook(onSuccess: () -> Unit, onFailure: (Cause) -> Unit)

    fun signInWithGoogle(onSuccess: () -> Unit, onFailure: (Cause) -> Unit)

    fun signInWithApple(onSuccess: () -> Unit, onFailure: (Cause) -> Unit)

    fun onSocialLoginCancelled()

    suspend fun resetPassword(code: String, newPassword: String)

    suspend fun confirmEmailVerificationCode(email: String, code: String)

    suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        onSuccess: () -> Unit,
    )

    suspend fun updateAttributes(
        name: String,
        email: String,
        onSuccess: () -> Unit,
    )

    suspend fun updateDetails()

    suspend fun verifyMfaOtp(code: String)

    suspend fun getMfaSecretToken(): String

    suspend fun deleteAccount(onSuccess: suspend () -> Unit)

    suspend fun getCurrentUserId(): String

    fun setupAuthenticationTokens(uri: Uri)
    suspend fun resendConfirmationCode(email: String)
    suspend fun getCurrentUser(): User?
}
