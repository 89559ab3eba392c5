/*
 * AuthenticationRepository backs IAuthenticationRepository by passing sign-up, sign-in, password,
 * MFA and social-login requests to UserAuthentication and writing the result to
 * UserLocalDataSource. The local current user is the shared state: sign-in stores it, sign-out
 * clears it, and the logged-in checks compare its id with "GUEST_USER_ID". Callback-based sign-in
 * and sign-up flows chain through the private onSuccess helpers, which hand their work to the
 * caller's SideEffectResolver. The forgot-password flow runs in two steps: forgetPassword stores a
 * continuation that a later resetPassword call uses up. Background work such as name updates and
 * forced sign-out runs as coroutines launched in this class's own IO scope.
 */
package com.melvero.flavormakers.domain.repository

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.data.source.local.UserLocalDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.UserRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.error.InvalidTokenException
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.User
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.authentication.LogoutFacade
import com.melvero.flavormakers.userauthentication.UserAuthentication
import com.melvero.flavormakers.userauthentication.UserAuthenticationRequestBody
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class AuthenticationRepository(
    internal val localDataSource: UserLocalDataSource,
    private val remoteDataSource: UserRemoteDataSource,
    private val userAuthentication: UserAuthentication,
    private val preferenceRepository: IPreferenceRepository,
    private val authenticationFacade: AuthenticationFacade,
    internal val dispatcherMap: DispatcherMap
) : IAuthenticationRepository, CoroutineScope, KoinComponent {

    /**
     * The SupervisorJob lets one failed launched coroutine end without cancelling the others.
     * Every launch in this class runs on the IO dispatcher unless it switches context.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + dispatcherMap.io

    /**
     * The LogoutFacade is resolved through Koin on first use, not passed to the constructor like
     * the other dependencies.
     */
    private val logoutFacade: LogoutFacade by inject()

    override suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
        onSuccess: () -> Unit
    ) {
        userAuthentication.changePassword(oldPassword, newPassword, onSuccess)
    }

    override suspend fun confirmEmailVerificationCode(email: String, code: String) {
        withContext(dispatcherMap.io) {
            userAuthentication.confirmEmailVerificationCode(email, code)
        }
    }

    /**
     * The remote delete runs only when the local user is not the guest. If getAccessToken throws
     * InvalidTokenException, onDeleted is never reached.
     */
    override suspend fun deleteAccount(onDeleted: suspend () -> Unit) {
        if (userIsLoggedIn()) {
            getAccessToken().also { token ->
                remoteDataSource.delete(token)
            }
        }
        onDeleted()
    }

    override suspend fun forgetPassword(
        email: String,
        onGetResetCodeReceived: () -> Unit,
        setNewPassword: (String) -> Unit
    ) {
        userAuthentication.forgetPassword(
            email,
            { setPassword, continuation ->
                onPasswordForgotten(setPassword, continuation, onGetResetCodeReceived)
            },
            setNewPassword
        )
    }

    /**
     * The token is captured by the callback and checked straight after the call, so the callback
     * must run before getUserAccessToken returns. If it runs later, or the failure path runs, the
     * token is still blank and the method throws. A failure also starts a forced sign-out in the
     * background.
     */
    override suspend fun getAccessToken(): String {
        var token: String = ""
        userAuthentication.getUserAccessToken(
            onTokenReceived = {
                token = it
            },
            onTokenFailure = ::signOutUserOnError
        )
        if (token.isBlank()) {
            throw InvalidTokenException()
        }
        return token
    }

    /**
     * This returns null instead of throwing, but a token failure still triggers the background
     * sign-out.
     */
    override suspend fun getAccessTokenOrNull() = try {
        getAccessToken()
    } catch (e: InvalidTokenException) {
        null
    }

    override suspend fun getCurrentUser(): User? {
        return localDataSource.getCurrentUser()
    }

    override suspend fun getCurrentUserId(): String = localDataSource.getCurrentUserId()

    override suspend fun getMfaEnabled(): Boolean = withContext(dispatcherMap.io) {
        userAuthentication.getMfaEnabled()
    }

    override suspend fun getMfaSecretToken(): String = withContext(dispatcherMap.io) {
        userAuthentication.getMfaSecretCode()
    }

    override val userLoggedState: Flow<Boolean>
        get() = observeUserLoggedState().asFlow()

    override fun observeCurrentUser(): LiveData<User?> {
        return localDataSource.observeCurrentUser()
    }

    /**
     * The id is compared without regard to case. A null user gives a null id, the equals check is
     * false, and the result is therefore true, meaning logged in.
     */
    override fun observeUserLoggedState(): LiveData<Boolean> =
        localDataSource.observeCurrentUser().map {
            !"GUEST_USER_ID".equals(
                it?.id,
                ignoreCase = true
            )
        }

    /**
     * The pair is kept until resetPassword supplies the emailed code and the new password.
     */
    private fun onPasswordForgotten(
        setNewPassword: ((String) -> Unit),
        continuation: ForgotPasswordContinuation?,
        onGetResetCodeReceived: () -> Unit
    ) {
        forgotPasswordContinuation = Pair(setNewPassword, continuation)
        onGetResetCodeReceived()
    }

    /**
     * The local sign-in must come before updateDetails, because the fetched name is written onto
     * the stored logged-in user.
     */
    private suspend fun onSignInSuccess(user: User) {
        localDataSource.signIn(user)
        preferenceRepository.passwordValidationIsComplete = true
        updateDetails()
    }

    override fun onSocialLoginCancelled() {
        userAuthentication.onSocialLoginCancelled()
    }

    /**
     * This is fire-and-forget: the caller is not told when the name has been saved.
     */
    private fun onSuccessGetDetails(name: String?, familyName: String?) {
        launch {
            localDataSource.updateLoggedUserName(name, familyName)
        }
    }

    /**
     * onSuccess goes to the resolver, together with an empty lambda and a block that stores the
     * user locally.
     */
    private fun onSuccessSignIn(
        user: User,
        performSideEffectRequest: SideEffectResolver,
        onSuccess: () -> Unit
    ) {
        performSideEffectRequest(
            false,
            onSuccess,
            { },
        ) { onSignInSuccess(user) }
    }

    /**
     * The sign-up step gives the resolver empty callbacks and then signs in with the returned
     * credentials. As a result, the caller's onSuccess fires only after that sign-in's side
     * effect.
     */
    private fun onSuccessSignUp(
        email: String,
        password: String,
        performSideEffectRequest: SideEffectResolver,
        onSuccess: () -> Unit
    ) {
        performSideEffectRequest(false, {}, { }) {
            signIn(email, password, performSideEffectRequest, onSuccess)
        }
    }

    /**
     * The name is saved on IO, then onSuccess is switched to the UI dispatcher so the caller can
     * update views.
     */
    private fun onSuccessUpdateAttributes(name: String, familyName: String, onSuccess: () -> Unit) {
        launch {
            localDataSource.updateLoggedUserName(name, familyName)
            withContext(dispatcherMap.ui) {
                onSuccess()
            }
        }
    }

    override suspend fun resendConfirmationCode(email: String) {
        withContext(dispatcherMap.io) {
            userAuthentication.resendConfirmationCode(email)
        }
    }

    /**
     * If forgetPassword has not stored a continuation, nothing happens. The password and code must
     * both be set on the continuation before continueTask. Clearing the field afterwards makes a
     * second call do nothing.
     */
    override suspend fun resetPassword(code: String, newPassword: String) {
        forgotPasswordContinuation?.let { (setNewPassword, continuation) ->
            setNewPassword.invoke(newPassword)
            continuation?.apply {
                setPassword(newPassword)
                setVerificationCode(code)
                continueTask()
            }
        }
        forgotPasswordContinuation = null
    }

    override suspend fun setUserMfaEnabled(mfaEnabled: Boolean) {
        withContext(dispatcherMap.io) {
            userAuthentication.setUserMfaEnabled(mfaEnabled)
        }
    }

    override fun setupAuthenticationTokens(uri: Uri) {
        userAuthentication.setupAuthenticationTokens(uri)
    }

    override suspend fun signIn(
        email: String,
        password: String,
        performSideEffectRequest: SideEffectResolver,
        onSuccess: () -> Unit
    ) {
        userAuthentication.signIn(email, password) { user ->
            onSuccessSignIn(user, performSideEffectRequest, onSuccess)
        }
    }

    override fun signInWithApple(onSuccess: () -> Unit, onError: (Cause) -> Unit) {
        // The success value and this repository are passed to a three-argument signInWithApple,
        // which builds the coroutine block. That block is launched in the repository's scope.
        // Facebook and Google below follow the same pattern.
        userAuthentication.signWithApple(
            onSuccess = { launch(block = signInWithApple(this, it, onSuccess)) },
            onFailure = onError
        )
    }

    override fun signInWithFacebook(onSuccess: () -> Unit, onError: (Cause) -> Unit) {
        userAuthentication.signWithFacebook(
            onSuccess = { launch(block = signInWithFacebook(this, it, onSuccess)) },
            onFailure = onError
        )
    }

    override fun signInWithGoogle(onSuccess: () -> Unit, onError: (Cause) -> Unit) {
        userAuthentication.signWithGoogle(
            onSuccess = { launch(block = signInWithGoogle(this, it, onSuccess)) },
            onFailure = onError
        )
    }

    /**
     * The social-login flag is read before the local session is cleared, so the SDK sign-out gets
     * the account type of the session that is ending. User data is wiped only when clearUserData
     * is true.
     */
    override suspend fun signOut(clearUserData: Boolean, onSignedOut: () -> Unit) {
        userAuthentication.signOut(localDataSource.isSocialAccountLogin())
        localDataSource.signOut()
        if (clearUserData) {
            logoutFacade.clearUserLocalDataSafely()
        }
        onSignedOut()
    }

    /**
     * User data is kept here. The forced sign-in prompt runs only after sign-out has completed.
     */
    private fun signOutUserOnError() {
        launch {
            signOut(clearUserData = false)
            authenticationFacade.onForceSignIn()
        }
    }

    override suspend fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        performSideEffectRequest: SideEffectResolver,
        onSuccess: () -> Unit
    ) {
        // The builder collects all four fields before the request body is built.
        val authenticationRequestBody =
            UserAuthenticationRequestBody.Builder().apply {
                setFirstName(firstName)
                setLastName(lastName)
                setEmail(email)
                setPassword(password)
            }.buildAuthenticationRequestBody()

        // The sign-up callback gives back the email and password, which the follow-up sign-in then
        // uses.
        userAuthentication.signUp(authenticationRequestBody) { signedUpEmail, signedUpPassword ->
            onSuccessSignUp(signedUpEmail, signedUpPassword, performSideEffectRequest, onSuccess)
        }
    }

    override suspend fun updateAttributes(
        name: String,
        familyName: String,
        onSuccess: () -> Unit
    ) {
        userAuthentication.updateAttributes(name, familyName) {
            onSuccessUpdateAttributes(name, familyName, onSuccess)
        }
    }

    override suspend fun updateDetails() {
        // The third value from the details callback is ignored. Only the name and family name are
        // stored.
        userAuthentication.updateDetails(onComplete = { name, familyName, _ ->
            onSuccessGetDetails(name = name, familyName = familyName)
        })
    }

    // A guest session does not count as logged in.
    override suspend fun userIsLoggedIn(): Boolean = withContext(dispatcherMap.io) {
        // Unlike observeUserLoggedState, this comparison is case-sensitive. A missing user also
        // counts as logged in here.
        val currentUser = localDataSource.getCurrentUser()
        currentUser?.id != "GUEST_USER_ID"
    }

    /**
     * Unlike the callback flows, this uses the user returned directly and stores it on IO before
     * returning.
     */
    override suspend fun verifyMfaCodeAndSignIn(code: String, email: String, password: String) =
        withContext(dispatcherMap.io) {
            userAuthentication.verifyMfaCodeAndSignIn(code, email, password).let { user ->
                onSignInSuccess(user)
            }
        }

    override suspend fun verifyMfaOtp(code: String) = withContext(dispatcherMap.io) {
        userAuthentication.verifyMfaOtp(code)
    }

    /**
     * This overload has no resolver or callback. The stored sign-in and the details refresh both
     * finish before it returns.
     */
    override suspend fun signIn(email: String, password: String) {
        withContext(dispatcherMap.io) {
            val user = userAuthentication.signIn(email, password)
            onSignInSuccess(user)
        }
    }

    /**
     * This holds state between forgetPassword and resetPassword. A new forgetPassword call
     * overwrites any earlier pending pair.
     */
    private var forgotPasswordContinuation: Pair<((String) -> Unit), ForgotPasswordContinuation?>? =
        null

    companion object
}
