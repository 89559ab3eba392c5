/*
 * Contract for account authentication: sign-up with email verification, password and MFA sign-in,
 * token retrieval, attribute and password changes, password reset and social sign-in. Most
 * operations suspend. Some return results directly while others report through callbacks. The
 * social sign-in calls and token setup from a Uri are plain functions.
 */
package com.melvero.flavormakers.userauthentication

import android.net.Uri
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.domain.model.User

interface UserAuthentication {
    suspend fun signUp(userAuthenticationRequestBody: UserAuthenticationRequestBody, onVerificationNeeded: (email: String, username: String) -> Unit)
    suspend fun resendConfirmationCode(username: String)
    suspend fun confirmEmailVerificationCode(code: String, username: String)
    suspend fun signOut(globallyOut: Boolean = false)
    suspend fun signIn(username: String, password: String, onSignedIn: (user: User) -> Unit)
    suspend fun signIn(username: String, password: String): User
    suspend fun verifyMfaCodeAndSignIn(mfaCode: String, username: String, password: String): User
    suspend fun getMfaSecretCode(): String
    suspend fun getUserAccessToken(onTokenReceived: (accessToken: String) -> Unit, onTokenFailure: () -> Unit)
    suspend fun getMfaEnabled(): Boolean
    suspend fun updateAttributes(attributeName: String, attributeValue: String, onComplete: () -> Unit)
    suspend fun changePassword(currentPassword: String, newPassword: String, onComplete: () -> Unit)
    fun setUserMfaEnabled(enabled: Boolean)
    suspend fun verifyMfaOtp(mfaCode: String)
    /**
     * The continuation callback also receives an error callback to use while completing the reset.
     */
    suspend fun forgetPassword(
        username: String,
        onForgotPasswordContinuation: (onError: (String) -> Unit, continuation: ForgotPasswordContinuation) -> Unit,
        onError: (String) -> Unit
    )
    /**
     * Delivers first name, last name and email, any of which may be null; AmazonAuthHandler builds
     * its User from these.
     */
    suspend fun updateDetails(onComplete: (firstName: String?, lastName: String?, email: String?) -> Unit)
    fun signWithFacebook(onSuccess: (user: User) -> Unit, onFailure: (cause: Cause) -> Unit)
    fun signWithGoogle(onSuccess: (user: User) -> Unit, onFailure: (cause: Cause) -> Unit)
    fun signWithApple(onSuccess: (user: User) -> Unit, onFailure: (cause: Cause) -> Unit)
    fun onSocialLoginCancelled()
    fun setupAuthenticationTokens(uri: Uri)
}
