/*
 * Wraps a Cognito user pool and the hosted-UI Auth client behind the UserAuthentication contract,
 * turning the SDK's callback handlers into suspending results or caller-supplied lambdas. Password
 * sign-in, sign-up, confirmation, reset, profile and MFA flows all go through userPool, either by
 * username via getUser or through currentUser. Social logins build a fresh Auth per provider,
 * point the shared authHandler's callbacks at the caller and hand off to authenticationFacade;
 * setupAuthenticationTokens then takes the redirect URI and gives it to that Auth. The
 * suspendCoroutine-based methods resume from whichever handler callback fires, while the
 * lambda-style methods report success through callbacks and throw from their failure handlers.
 */
package com.melvero.flavormakers.userauthentication

import android.content.Context
import android.net.Uri
import com.amazonaws.mobileconnectors.cognitoauth.Auth
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.FlavorMakerCognitoUser
import com.amazonaws.mobileconnectors.cognitoidentityprovider.FlavorMakerCognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.FlavorMakerCognitoUserSettings
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.VerifyMfaContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.RegisterMfaHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler
import com.amazonaws.regions.Regions
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.data.source.remote.mccormick.error.MfaValidationRequiredException
import com.melvero.flavormakers.domain.model.User
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.authentication.tool.BrowserDetector
import com.melvero.flavormakers.tools.AppLog
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AmazonCognitoUserAuthentication(
    private val authHandler: AmazonAuthHandler,
    private val authenticationFacade: AuthenticationFacade,
    private val browserDetector: BrowserDetector,
    private val context: Context,
) : UserAuthentication {

    /**
     * Attribute keys for Cognito user attributes; toString lowercases the constant name with the
     * root locale, so GIVEN_NAME becomes "given_name" and FAMILY_NAME becomes "family_name"
     * whatever the device locale is.
     */
    internal enum class SignUpFields {
        GIVEN_NAME, FAMILY_NAME, EMAIL;

        override fun toString(): String {
            return super.toString().lowercase(Locale.ROOT)
        }
    }

    companion object {
        /**
         * Scopes requested by every Auth built in createAuth, the same set for each social
         * provider.
         */
        private val AMAZON_COGNITO_SCOPES: Set<String> = setOf(
            "openid", // Core Amazon Cognito Scope
            "profile", // Returns full basic profile
            "aws.cognito.signin.user.admin" // Allows access to GetUser and similar APIs
        )
    }

    /**
     * Hosted-UI client for the most recent social login request, replaced by each createAuth call
     * and null until the first one, so token, cancel and hosted sign-out calls on it do nothing
     * before any social login.
     */
    private var auth: Auth? = null

    /**
     * Built once per instance; every non-social method reaches Cognito through this pool, so all
     * of them share its client credentials and region.
     */
    private val userPool: CognitoUserPool = FlavorMakerCognitoUserPool(
        context,
        "YOUR_USER_POOL_ID",
        "YOUR_APP_CLIENT_ID",
        "YOUR_APP_CLIENT_SECRET",
        Regions.fromName("us-east-2")
    )

    /**
     * Reports through callbacks rather than by suspending. The caller receives a password setter
     * and the SDK continuation from getResetCode and must call the setter before continuing,
     * because onSuccess reads the lateinit password.
     */
    override suspend fun forgetPassword(
        username: String,
        onGetResetCodeReceived: (
            setPassword: (newPassword: String) -> Unit,
            continuation: ForgotPasswordContinuation,
        ) -> Unit,
        onPasswordReset: (String) -> Unit,
    ) {
        val forgotPasswordHandler = object : ForgotPasswordHandler {

            // Carries the new password from the caller's setter to onSuccess, so onPasswordReset
            // receives the same value the caller chose; reading it before it is set throws
            // UninitializedPropertyAccessException.
            private lateinit var password: String

            override fun onSuccess() {
                onPasswordReset(password)
            }

            override fun getResetCode(continuation: ForgotPasswordContinuation) {
                onGetResetCodeReceived({ newPassword -> password = newPassword }, continuation)
            }

            override fun onFailure(e: Exception?) {
                // The exception is thrown inside the SDK callback, not from forgetPassword itself;
                // a null exception is replaced with IOException.
                throw e ?: IOException()
            }
        }

        userPool.getUser(username).forgotPassword(forgotPasswordHandler)
    }

    /**
     * Only two error_description values are mapped to a Cause for authHandler.onFailure: an exact
     * match on the decoded text "attributes required: [email]" gives EMAIL_REQUIRED, and any
     * description containing the duplicate-username phrase gives DUPLICATE_COGNITO_ENTRY. Every
     * other URI, including ones carrying other errors, goes to auth.getTokens, which does nothing
     * while auth is null.
     */
    override fun setupAuthenticationTokens(uri: Uri) {
        val errorDescription = uri.getQueryParameter("error_description")

        when {
            errorDescription == "attributes required: [email]" -> {
                authHandler.onFailure?.invoke(Cause.EMAIL_REQUIRED)
            }

            errorDescription?.contains("Already found an entry for username") == true -> {
                authHandler.onFailure?.invoke(Cause.DUPLICATE_COGNITO_ENTRY)
            }

            else -> {
                auth?.getTokens(uri)
            }
        }
    }

    override fun onSocialLoginCancelled() {
        auth?.handleFlowCancelled()
    }

    /**
     * Callback form of the suspending overload; if sign-in fails, the exception propagates and
     * onSuccess is never called.
     */
    override suspend fun signIn(email: String, password: String, onSuccess: (User) -> Unit) =
        onSuccess(
            signIn(
                email,
                password
            )
        )

    /**
     * Builds the handler shared by signIn and verifyMfaCodeAndSignIn. On success it resumes the
     * coroutine with a User made from the inputs (names null, loggedIn true, socialAccount false),
     * supplies the password when the SDK asks for credentials, and answers an MFA request with
     * mfaCode. When mfaCode is null, the MFA request throws MfaValidationRequiredException inside
     * the SDK callback instead of resuming the coroutine.
     */
    private fun signInCallback(
        userId: String,
        email: String,
        password: String,
        continuation: Continuation<User>,
        mfaCode: String? = null,
    ): AuthenticationHandler {
        // Keeps a second name for the coroutine continuation, because authenticationChallenge's
        // own parameter is also called continuation and shadows the outer one inside that method.
        val userContinuation = continuation
        return object : AuthenticationHandler {
            override fun onSuccess(userSession: CognitoUserSession?, device: CognitoDevice?) {
                val user = User(
                    id = userId,
                    firstName = null,
                    lastName = null,
                    email = email,
                    loggedIn = true,
                    socialAccount = false,
                )
                AppLog.d("Cognito Login Successful: $user")
                continuation.resume(user)
            }

            override fun getAuthenticationDetails(authenticationContinuation: AuthenticationContinuation?, userId: String?) {
                // The userId used here is the SDK-supplied parameter, which shadows the outer
                // userId, while the password comes from the enclosing call.
                authenticationContinuation?.setAuthenticationDetails(AuthenticationDetails(userId, password, null))
                authenticationContinuation?.continueTask()
            }

            override fun onFailure(e: java.lang.Exception) {
                AppLog.d("confirmSignUpResponse: $e")
                continuation.resumeWithException(e)
            }

            override fun authenticationChallenge(continuation: ChallengeContinuation) {
                // Any challenge that reaches this handler ends the sign-in with
                // IllegalStateException, and the SDK's challenge continuation is left unused.
                userContinuation.resumeWithException(IllegalStateException("Unsupported authentication challenge"))
            }

            override fun getMFACode(multiFactorAuthenticationContinuation: MultiFactorAuthenticationContinuation) {
                mfaCode?.let {
                    multiFactorAuthenticationContinuation.setMfaCode(it)
                    multiFactorAuthenticationContinuation.continueTask()
                } ?: throw MfaValidationRequiredException()
            }
        }
    }

    /**
     * Suspends until signInCallback resumes the continuation; the User's id is the userId of the
     * pool user looked up by email.
     */
    override suspend fun signIn(email: String, password: String): User =
        suspendCoroutine { continuation ->
            val user = userPool.getUser(email)
            val userId = user.userId
            user.getSession(
                signInCallback(
                    userId = userId,
                    email = email,
                    password = password,
                    continuation = continuation
                )
            )
        }

    /**
     * The provider string is passed to createAuth as the Auth identity provider.
     */
    override fun signWithGoogle(onSuccess: (User) -> Unit, onError: (Cause) -> Unit) {
        requestSocialLogin("Google", onSuccess, onError)
    }

    override fun signWithApple(onSuccess: (User) -> Unit, onError: (Cause) -> Unit) {
        requestSocialLogin("SignInWithApple", onSuccess, onError)
    }

    override fun signWithFacebook(onSuccess: (User) -> Unit, onError: (Cause) -> Unit) {
        // Local to this call and captured by the error lambda, so only the first
        // DUPLICATE_COGNITO_ENTRY triggers a retry; a second duplicate, or any other cause, goes
        // to onError.
        var hasCheckedException = false
        // A duplicate Cognito entry is retried once before reporting the error
        requestSocialLogin("Facebook", onSuccess, { cause ->
            if (hasCheckedException.not() && cause == Cause.DUPLICATE_COGNITO_ENTRY) {
                // The no-argument overload reopens the browser with the existing auth and the same
                // authHandler callbacks, so this wrapper lambda also receives the retry's outcome.
                // It does not rebuild auth or recheck browser support.
                requestSocialLogin()
                hasCheckedException = true
            } else onError(cause)
        })
    }

    /**
     * The order matters: auth is rebuilt and authHandler's callbacks are replaced before the
     * browser starts, so results reach this request's lambdas and any earlier caller's callbacks
     * are dropped. When custom tabs are unsupported, onError fires at once, but auth and the
     * callbacks have already been replaced.
     */
    private fun requestSocialLogin(
        provider: String,
        onSuccess: (User) -> Unit,
        onError: (Cause) -> Unit,
    ) {
        createAuth(provider)
        authHandler.onSuccess = onSuccess
        authHandler.onFailure = onError
        if (browserDetector.isCustomTabSupported.not()) {
            onError(Cause.BROWSER_NOT_SUPPORTED_FOR_SOCIAL_LOGIN)
        } else requestSocialLogin()
    }

    override suspend fun getUserAccessToken(
        onTokenReceived: (String) -> Unit,
        onAuthenticationError: () -> Unit,
    ) {
        // Delivers the session's ID token JWT to onTokenReceived and does nothing when the session
        // or token is null. When the SDK asks for credentials, none are supplied;
        // onAuthenticationError runs only if the current user has a non-null userId. MFA and
        // challenge requests are ignored.
        val authenticationHandler: AuthenticationHandler = object : AuthenticationHandler {
            override fun onSuccess(userSession: CognitoUserSession?, newDevice: CognitoDevice?) {
                userSession?.idToken?.jwtToken?.let(onTokenReceived)
            }

            override fun getAuthenticationDetails(
                authenticationContinuation: AuthenticationContinuation?,
                username: String?,
            ) {
                val userId = userPool.currentUser.userId
                if (userId != null) {
                    onAuthenticationError()
                }
            }

            override fun onFailure(exception: java.lang.Exception?) {
                throw exception ?: IOException()
            }

            override fun getMFACode(
                multiFactorAuthenticationContinuation: MultiFactorAuthenticationContinuation,
            ) = Unit

            override fun authenticationChallenge(continuation: ChallengeContinuation) = Unit
        }
        // Starts the session request for the pool's current user; every outcome is reported
        // through the handler above, not through this function's return.
        userPool.currentUser.getSession(authenticationHandler)
    }

    override suspend fun resendConfirmationCode(username: String) {
        // Suspends until Cognito reports the resend result; a failure is rethrown to the caller
        // through resumeWithException.
        suspendCoroutine<Unit> { continuation ->
            userPool.getUser(username).resendConfirmationCode(
                object : VerificationHandler {
                    override fun onSuccess(verificationCodeDeliveryMedium: CognitoUserCodeDeliveryDetails?) {
                        AppLog.d("Resend Confirmation Code Success")
                        continuation.resume(Unit)
                    }

                    override fun onFailure(exception: java.lang.Exception) {
                        AppLog.d("Resend Confirmation Code Failed")
                        continuation.resumeWithException(exception)
                    }
                }
            )
        }
    }

    override suspend fun signOut(clearAuth: Boolean) {
        // The pool user is always signed out; with clearAuth, the hosted-UI session is also signed
        // out through auth in the detected custom-tab browser, which does nothing if no social
        // login has run on this instance.
        userPool.currentUser.signOut()
        if (clearAuth) {
            auth?.setBrowserPackage(browserDetector.customTabPackageName)
            auth?.signOut()
        }
    }

    override suspend fun signUp(
        body: UserAuthenticationRequestBody,
        onSuccessSignUp: (email: String, password: String) -> Unit,
    ) {
        val signUpHandler = object : SignUpHandler {
            override fun onSuccess(user: CognitoUser?, signUpResult: SignUpResult?) {
                // The elvis returns leave onSuccess early, so onSuccessSignUp runs only when both
                // email and password are non-null.
                onSuccessSignUp(body.email ?: return, body.password ?: return)
            }

            // Failure is thrown inside the SDK callback, not from signUp; a null exception becomes
            // IOException.
            override fun onFailure(exception: Exception?) {
                throw exception ?: IOException()
            }
        }

        // Only the given and family names are sent as attributes; the email is used as the
        // username in the signUp call below.
        val userAttributes = CognitoUserAttributes().apply {
            addAttribute(SignUpFields.GIVEN_NAME.toString(), body.firstName)
            addAttribute(SignUpFields.FAMILY_NAME.toString(), body.lastName)
        }
        userPool.signUp(body.email, body.password, userAttributes, null, signUpHandler)
    }

    override suspend fun changePassword(
        previousPassword: String,
        proposedPassword: String,
        onChangePasswordSuccess: () -> Unit,
    ) {
        // Changes the password of the pool's current user; success is reported through the lambda,
        // and failure is thrown inside the SDK callback.
        userPool.currentUser.changePassword(previousPassword, proposedPassword, object : GenericHandler {
            override fun onSuccess() {
                onChangePasswordSuccess()
            }

            override fun onFailure(exception: java.lang.Exception?) {
                throw exception ?: IOException()
            }
        })
    }

    override suspend fun confirmEmailVerificationCode(username: String, code: String) {
        // Suspends until the sign-up confirmation for this username succeeds or fails, and a
        // failure propagates to the caller.
        suspendCoroutine<Unit> { continuation ->
            userPool.getUser(username).confirmSignUp(
                code,
                false,
                object : GenericHandler {
                    override fun onSuccess() {
                        AppLog.d("Confirm Sign Up Success")
                        continuation.resume(Unit)
                    }

                    override fun onFailure(exception: Exception) {
                        AppLog.d("Confirm Sign Up Failed")
                        continuation.resumeWithException(exception)
                    }
                }
            )
        }
    }

    override suspend fun updateDetails(onDetails: (firstName: String?, lastName: String?, email: String?) -> Unit) {
        val getDetailsHandler = object : GetDetailsHandler {
            override fun onSuccess(cognitoUserDetails: CognitoUserDetails?) {
                // Reads the attribute map with the lowercased SignUpFields keys, for example
                // "email"; a missing key yields null for that field, while missing details or a
                // missing map throw IOException.
                cognitoUserDetails
                    ?.attributes
                    ?.attributes
                    ?.let {
                        val firstName = it[SignUpFields.GIVEN_NAME.toString()]
                        val lastName = it[SignUpFields.FAMILY_NAME.toString()]
                        val email = it[SignUpFields.EMAIL.toString()]
                        onDetails(firstName, lastName, email)
                    }
                    ?: throw IOException()
            }

            override fun onFailure(exception: java.lang.Exception?) {
                throw exception ?: IOException()
            }
        }
        userPool.currentUser.getDetails(getDetailsHandler)
    }

    override suspend fun updateAttributes(
        givenName: String,
        familyName: String,
        onUpdated: () -> Unit,
    ) {
        // Overwrites both name attributes of the current user; onUpdated ignores the returned
        // verification list.
        val userAttributes = CognitoUserAttributes().apply {
            addAttribute(SignUpFields.GIVEN_NAME.toString(), givenName)
            addAttribute(SignUpFields.FAMILY_NAME.toString(), familyName)
        }

        val updateHandler = object : UpdateAttributesHandler {
            override fun onSuccess(attributesVerificationList: MutableList<CognitoUserCodeDeliveryDetails>?) = onUpdated()
            override fun onFailure(exception: java.lang.Exception?) = throw exception ?: IOException()
        }

        userPool.currentUser.updateAttributes(userAttributes, updateHandler)
    }

    /**
     * The secret is taken from the "secretKey" entry of onVerify's continuation parameters, not
     * from onSuccess, which does nothing. The coroutine resumes only when that value is present or
     * when association fails.
     */
    override suspend fun getMfaSecretCode(): String = suspendCoroutine { continuation ->
        userPool.currentUser.associateSoftwareToken(null, object : RegisterMfaHandler {
            override fun onSuccess(secretCode: String?) {
            }

            override fun onVerify(verifyContinuation: VerifyMfaContinuation) {
                AppLog.d("verifyMfaCodeContext: $verifyContinuation")
                val secretKey = verifyContinuation.parameters["secretKey"] as String?
                secretKey?.let { continuation.resume(it) }
            }

            override fun onFailure(exception: Exception) {
                AppLog.d("Associate Software Token Failed")
                continuation.resumeWithException(exception)
            }
        })
    }

    override suspend fun getMfaEnabled(): Boolean = suspendCoroutine { continuation ->
        userPool.currentUser.getDetails(object : GetDetailsHandler {
            // MFA counts as enabled only when the settings are FlavorMakerCognitoUserSettings and
            // their userMFASettingList contains "SOFTWARE_TOKEN_MFA"; any other settings type ends
            // with IllegalArgumentException.
            override fun onSuccess(cognitoUserDetails: CognitoUserDetails) {
                val userSettings = cognitoUserDetails.settings
                if (userSettings is FlavorMakerCognitoUserSettings) {
                    val isEnabled = userSettings.userMFASettingList.contains("SOFTWARE_TOKEN_MFA")
                    continuation.resume(isEnabled)
                } else {
                    continuation.resumeWithException(IllegalArgumentException("Invalid Cognito Implementation"))
                }
            }

            override fun onFailure(exception: Exception) {
                AppLog.d("Get Details Failed")
                continuation.resumeWithException(exception)
            }
        })
    }

    override suspend fun verifyMfaOtp(otp: String) {
        // MFA is marked enabled only after the OTP has been verified; if verification throws,
        // setUserMfaEnabled is skipped.
        verifySoftwareToken(otp)
        setUserMfaEnabled(true)
    }

    /**
     * Verifies the OTP against the software token associated through getMfaSecretCode; only
     * onSuccess and onFailure resume the coroutine, and onVerify does nothing.
     */
    private suspend fun verifySoftwareToken(softwareTokenKey: String) = suspendCoroutine<Unit> { continuation ->
        userPool.currentUser.verifySoftwareToken(null, softwareTokenKey, null, object : RegisterMfaHandler {
            override fun onSuccess(secretCode: String?) {
                AppLog.d("Verify Software Token Success")
                continuation.resume(Unit)
            }

            override fun onVerify(verifyContinuation: VerifyMfaContinuation) {
            }

            override fun onFailure(exception: Exception) {
                AppLog.d("Verify Software Token Failed")
                continuation.resumeWithException(exception)
            }
        })
    }

    /**
     * Does nothing when the current user is not a FlavorMakerCognitoUser, because the cast then
     * yields null.
     */
    override fun setUserMfaEnabled(isMFAEnabled: Boolean) {
        (userPool.currentUser as? FlavorMakerCognitoUser?)?.setUserMfaEnabled(isMFAEnabled)
    }

    /**
     * Same flow as signIn, except the OTP is passed as mfaCode, so an MFA request during the
     * session is answered instead of throwing MfaValidationRequiredException.
     */
    override suspend fun verifyMfaCodeAndSignIn(otp: String, email: String, password: String): User =
        suspendCoroutine { continuation ->
            val user = userPool.getUser(email)
            val userId = user.userId
            user.getSession(
                signInCallback(
                    userId = userId,
                    email = email,
                    password = password,
                    continuation = continuation,
                    mfaCode = otp
                )
            )
        }

    /**
     * Sets the browser package again before each hand-off, so the current custom-tab browser is
     * used; nothing happens while auth is null.
     */
    private fun requestSocialLogin() {
        auth?.setBrowserPackage(browserDetector.customTabPackageName)
        auth?.let(authenticationFacade::requestSocialLogin)
    }

    /**
     * Builds a new Auth for each social request; setIdentityProvider selects the provider, and the
     * shared authHandler receives every result, which is why requestSocialLogin replaces its
     * callbacks right after this call.
     */
    private fun createAuth(identityProvider: String) {
        auth = Auth.Builder()
            .setAppClientId("YOUR_APP_CLIENT_ID")
            .setAppClientSecret("YOUR_APP_CLIENT_SECRET")
            .setAppCognitoWebDomain("login.auth.example")
            .setScopes(AMAZON_COGNITO_SCOPES)
            .setApplicationContext(context)
            .setIdentityProvider(identityProvider)
            .setAuthHandler(authHandler)
            .setSignInRedirect("exampleapp://login")
            .setSignOutRedirect("exampleapp://logout")
            .build()
    }
}
