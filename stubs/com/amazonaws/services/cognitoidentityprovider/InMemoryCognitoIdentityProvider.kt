// Stand-in for the Amazon Cognito user pool service (cognito-idp), which can't be reached from here: the
// served AWS SDK's client with the operations the SDK's CognitoUserPool/CognitoUser and the app call,
// answered on this machine from accounts kept in memory. Sign-in is the SDK's own SRP exchange, checked
// against a verifier; e-mailed codes are written to the log (tag "CognitoStandIn") and a wrong code is
// refused; software-token MFA checks time-based codes against the secret it handed out.
package com.amazonaws.services.cognitoidentityprovider

import android.util.Base64
import android.util.Log
import com.amazonaws.AmazonServiceException
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.mobileconnectors.cognitoidentityprovider.util.Hkdf
import com.amazonaws.services.cognitoidentityprovider.model.AssociateSoftwareTokenRequest
import com.amazonaws.services.cognitoidentityprovider.model.AssociateSoftwareTokenResult
import com.amazonaws.services.cognitoidentityprovider.model.AttributeType
import com.amazonaws.services.cognitoidentityprovider.model.AuthenticationResultType
import com.amazonaws.services.cognitoidentityprovider.model.ChangePasswordRequest
import com.amazonaws.services.cognitoidentityprovider.model.ChangePasswordResult
import com.amazonaws.services.cognitoidentityprovider.model.CodeDeliveryDetailsType
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.ConfirmForgotPasswordRequest
import com.amazonaws.services.cognitoidentityprovider.model.ConfirmForgotPasswordResult
import com.amazonaws.services.cognitoidentityprovider.model.ConfirmSignUpRequest
import com.amazonaws.services.cognitoidentityprovider.model.ConfirmSignUpResult
import com.amazonaws.services.cognitoidentityprovider.model.EnableSoftwareTokenMFAException
import com.amazonaws.services.cognitoidentityprovider.model.ForgotPasswordRequest
import com.amazonaws.services.cognitoidentityprovider.model.ForgotPasswordResult
import com.amazonaws.services.cognitoidentityprovider.model.GetUserRequest
import com.amazonaws.services.cognitoidentityprovider.model.GetUserResult
import com.amazonaws.services.cognitoidentityprovider.model.InitiateAuthRequest
import com.amazonaws.services.cognitoidentityprovider.model.InitiateAuthResult
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.ResendConfirmationCodeRequest
import com.amazonaws.services.cognitoidentityprovider.model.ResendConfirmationCodeResult
import com.amazonaws.services.cognitoidentityprovider.model.RespondToAuthChallengeRequest
import com.amazonaws.services.cognitoidentityprovider.model.RespondToAuthChallengeResult
import com.amazonaws.services.cognitoidentityprovider.model.SetUserMFAPreferenceRequest
import com.amazonaws.services.cognitoidentityprovider.model.SetUserMFAPreferenceResult
import com.amazonaws.services.cognitoidentityprovider.model.SignUpRequest
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult
import com.amazonaws.services.cognitoidentityprovider.model.UpdateUserAttributesRequest
import com.amazonaws.services.cognitoidentityprovider.model.UpdateUserAttributesResult
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException
import com.amazonaws.services.cognitoidentityprovider.model.VerifySoftwareTokenRequest
import com.amazonaws.services.cognitoidentityprovider.model.VerifySoftwareTokenResult
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

class InMemoryCognitoIdentityProvider private constructor(userPoolId: String) :
    AmazonCognitoIdentityProviderClient(AnonymousAWSCredentials(), ClientConfiguration()) {

    /** The part of the pool id after the region, which the SDK's SRP exchange hashes in. */
    private val poolName = if (userPoolId.contains("_")) userPoolId.split("_", limit = 2)[1] else userPoolId

    class Account(val username: String, var salt: BigInteger, var verifier: BigInteger) {
        val sub: String = UUID.randomUUID().toString()
        val attributes = LinkedHashMap<String, String>()
        var confirmed = false
        var confirmationCode: String? = null
        var resetCode: String? = null
        var pendingTotpSecret: String? = null
        var totpSecret: String? = null
        var softwareTokenMfaEnabled = false
    }

    private class Challenge(val account: Account, val name: String) {
        var a: BigInteger = BigInteger.ZERO
        var b: BigInteger = BigInteger.ZERO
        var bigB: BigInteger = BigInteger.ZERO
        var secretBlock: String = ""
    }

    /**
     * Sessions stay here until answered and never expire, unlike the service's time-limited
     * sessions; respondToAuthChallenge removes each one on its first answer, right or wrong.
     */
    private val challenges = ConcurrentHashMap<String, Challenge>()

    override fun signUp(request: SignUpRequest): SignUpResult {
        val username = request.username ?: throw InvalidParameterException("Username is required")
        // Any password is accepted, unlike the service, which checks it against the pool's
        // password policy and throws InvalidPasswordException.
        val password = request.password ?: throw InvalidParameterException("Password is required")
        val salt = BigInteger(128, random)
        val account = Account(username, salt, verifier(salt, username, password))
        // Any attribute name is stored as given, unlike the service, which rejects attributes
        // missing from the pool's schema.
        request.userAttributes?.forEach { account.attributes[it.name] = it.value }
        // The pool signs users in by e-mail address, so the username is the e-mail attribute.
        if (username.contains("@")) account.attributes.putIfAbsent("email", username)
        if (accounts.putIfAbsent(username, account) != null) throw UsernameExistsException("User already exists")
        account.attributes["sub"] = account.sub
        return SignUpResult().withUserConfirmed(false).withUserSub(account.sub)
            .withCodeDeliveryDetails(sendConfirmationCode(account))
    }

    override fun confirmSignUp(request: ConfirmSignUpRequest): ConfirmSignUpResult {
        val account = account(request.username)
        if (account.confirmed) throw NotAuthorizedException("User cannot be confirmed. Current status is CONFIRMED")
        if (account.confirmationCode == null || account.confirmationCode != request.confirmationCode) {
            throw CodeMismatchException("Invalid verification code provided, please try again.")
        }
        account.confirmed = true
        account.confirmationCode = null
        account.attributes["email_verified"] = "true"
        return ConfirmSignUpResult()
    }

    override fun resendConfirmationCode(request: ResendConfirmationCodeRequest): ResendConfirmationCodeResult {
        val account = account(request.username)
        if (account.confirmed) throw InvalidParameterException("User is already confirmed.")
        return ResendConfirmationCodeResult().withCodeDeliveryDetails(sendConfirmationCode(account))
    }

    override fun initiateAuth(request: InitiateAuthRequest): InitiateAuthResult {
        val parameters = request.authParameters ?: emptyMap()
        // Only SRP and refresh sign-in are answered; flows the service offers when the app client
        // enables them, such as USER_PASSWORD_AUTH, end here with InvalidParameterException.
        return when (request.authFlow) {
            "USER_SRP_AUTH" -> {
                val account = accounts[parameters["USERNAME"]] ?: throw UserNotFoundException("User does not exist.")
                if (!account.confirmed) throw UserNotConfirmedException("User is not confirmed.")
                val challenge = Challenge(account, "PASSWORD_VERIFIER")
                challenge.a = BigInteger(parameters["SRP_A"] ?: throw InvalidParameterException("SRP_A is required"), 16)
                if (challenge.a.mod(N) == BigInteger.ZERO) throw NotAuthorizedException("Incorrect username or password.")
                challenge.b = BigInteger(1024, random).mod(N)
                challenge.bigB = K.multiply(account.verifier).add(G.modPow(challenge.b, N)).mod(N)
                challenge.secretBlock = Base64.encodeToString(ByteArray(64).also { random.nextBytes(it) }, Base64.NO_WRAP)
                val session = newSession(challenge)
                InitiateAuthResult().withChallengeName(challenge.name).withSession(session).withChallengeParameters(
                    mapOf(
                        "USERNAME" to account.username,
                        "USER_ID_FOR_SRP" to account.username,
                        "SALT" to account.salt.toString(16),
                        "SRP_B" to challenge.bigB.toString(16),
                        "SECRET_BLOCK" to challenge.secretBlock,
                    )
                )
            }
            "REFRESH_TOKEN_AUTH", "REFRESH_TOKEN" -> {
                val account = refreshTokens[parameters["REFRESH_TOKEN"]]?.let { accounts[it] }
                    ?: throw NotAuthorizedException("Invalid Refresh Token")
                // The client id is only written into the tokens and never checked, unlike the
                // service, which rejects a client id that is not an app client of the pool.
                InitiateAuthResult().withAuthenticationResult(issueTokens(account, request.clientId, refreshToken = false))
            }
            else -> throw InvalidParameterException("Unsupported auth flow ${request.authFlow}")
        }
    }

    override fun respondToAuthChallenge(request: RespondToAuthChallengeRequest): RespondToAuthChallengeResult {
        val challenge = request.session?.let { challenges.remove(it) }
            ?: throw NotAuthorizedException("Invalid session for the user, session is expired.")
        val responses = request.challengeResponses ?: emptyMap()
        val account = challenge.account
        return when (challenge.name) {
            "PASSWORD_VERIFIER" -> {
                if (responses["PASSWORD_CLAIM_SECRET_BLOCK"] != challenge.secretBlock ||
                    responses["PASSWORD_CLAIM_SIGNATURE"] != passwordClaimSignature(challenge, responses["TIMESTAMP"] ?: "")
                ) {
                    throw NotAuthorizedException("Incorrect username or password.")
                }
                if (account.softwareTokenMfaEnabled) {
                    Log.i(TAG, "authenticator code for ${account.username}: ${totp(account.totpSecret!!, System.currentTimeMillis() / 30000)}")
                    val mfa = Challenge(account, "SOFTWARE_TOKEN_MFA")
                    RespondToAuthChallengeResult().withChallengeName(mfa.name).withSession(newSession(mfa))
                        .withChallengeParameters(mapOf("USERNAME" to account.username))
                } else {
                    RespondToAuthChallengeResult().withAuthenticationResult(issueTokens(account, request.clientId, refreshToken = true))
                }
            }
            "SOFTWARE_TOKEN_MFA" -> {
                if (!totpMatches(account.totpSecret, responses["SOFTWARE_TOKEN_MFA_CODE"])) {
                    throw CodeMismatchException("Invalid code received for user")
                }
                RespondToAuthChallengeResult().withAuthenticationResult(issueTokens(account, request.clientId, refreshToken = true))
            }
            else -> throw InvalidParameterException("Unsupported challenge ${challenge.name}")
        }
    }

    override fun forgotPassword(request: ForgotPasswordRequest): ForgotPasswordResult {
        val account = account(request.username)
        val code = newCode()
        account.resetCode = code
        Log.i(TAG, "password reset code for ${account.username}: $code")
        return ForgotPasswordResult().withCodeDeliveryDetails(delivery(account))
    }

    override fun confirmForgotPassword(request: ConfirmForgotPasswordRequest): ConfirmForgotPasswordResult {
        val account = account(request.username)
        if (account.resetCode == null || account.resetCode != request.confirmationCode) {
            throw CodeMismatchException("Invalid verification code provided, please try again.")
        }
        account.resetCode = null
        setPassword(account, request.password)
        // A reset proves the e-mail address, as the code was sent there.
        account.confirmed = true
        return ConfirmForgotPasswordResult()
    }

    override fun changePassword(request: ChangePasswordRequest): ChangePasswordResult {
        val account = signedIn(request.accessToken)
        if (verifier(account.salt, account.username, request.previousPassword ?: "") != account.verifier) {
            throw NotAuthorizedException("Incorrect username or password.")
        }
        setPassword(account, request.proposedPassword)
        return ChangePasswordResult()
    }

    override fun getUser(request: GetUserRequest): GetUserResult {
        val account = signedIn(request.accessToken)
        val mfa = if (account.softwareTokenMfaEnabled) listOf("SOFTWARE_TOKEN_MFA") else null
        return GetUserResult().withUsername(account.username)
            .withUserAttributes(account.attributes.map { AttributeType().withName(it.key).withValue(it.value) })
            .withUserMFASettingList(mfa).withPreferredMfaSetting(mfa?.first())
    }

    override fun updateUserAttributes(request: UpdateUserAttributesRequest): UpdateUserAttributesResult {
        val account = signedIn(request.accessToken)
        // Every attribute changes at once with no code sent, including sub and email_verified,
        // unlike the service, which refuses to change sub and, in a pool that verifies e-mail,
        // sends a code for a new address and lists it in the delivery details.
        request.userAttributes?.forEach { account.attributes[it.name] = it.value }
        return UpdateUserAttributesResult().withCodeDeliveryDetailsList(emptyList())
    }

    override fun associateSoftwareToken(request: AssociateSoftwareTokenRequest): AssociateSoftwareTokenResult {
        // Only an access token is honoured, unlike the service, which also takes the Session of an
        // MFA_SETUP challenge.
        val account = signedIn(request.accessToken)
        val secret = base32(ByteArray(20).also { random.nextBytes(it) })
        account.pendingTotpSecret = secret
        Log.i(TAG, "authenticator secret for ${account.username}: $secret (current code ${totp(secret, System.currentTimeMillis() / 30000)})")
        return AssociateSoftwareTokenResult().withSecretCode(secret)
    }

    override fun verifySoftwareToken(request: VerifySoftwareTokenRequest): VerifySoftwareTokenResult {
        val account = signedIn(request.accessToken)
        val secret = account.pendingTotpSecret ?: throw EnableSoftwareTokenMFAException("No software token is being set up")
        if (!totpMatches(secret, request.userCode)) throw EnableSoftwareTokenMFAException("Code mismatch")
        account.totpSecret = secret
        account.pendingTotpSecret = null
        return VerifySoftwareTokenResult().withStatus("SUCCESS")
    }

    override fun setUserMFAPreference(request: SetUserMFAPreferenceRequest): SetUserMFAPreferenceResult {
        val account = signedIn(request.accessToken)
        request.softwareTokenMfaSettings?.enabled?.let { enabled ->
            if (enabled && account.totpSecret == null) {
                throw InvalidParameterException("User has not verified software token mfa")
            }
            account.softwareTokenMfaEnabled = enabled
        }
        return SetUserMFAPreferenceResult()
    }

    private fun account(username: String?): Account =
        accounts[username] ?: throw UserNotFoundException("Username/client id combination not found.")

    private fun signedIn(accessToken: String?): Account {
        val issued = accessTokens[accessToken] ?: throw NotAuthorizedException("Invalid Access Token")
        if (issued.second < System.currentTimeMillis()) throw NotAuthorizedException("Access Token has expired")
        return accounts[issued.first] ?: throw NotAuthorizedException("User does not exist.")
    }

    private fun setPassword(account: Account, password: String?) {
        val salt = BigInteger(128, random)
        account.verifier = verifier(salt, account.username, password ?: "")
        account.salt = salt
    }

    private fun sendConfirmationCode(account: Account): CodeDeliveryDetailsType {
        val code = newCode()
        account.confirmationCode = code
        Log.i(TAG, "confirmation code for ${account.username}: $code")
        return delivery(account)
    }

    private fun delivery(account: Account): CodeDeliveryDetailsType {
        val email = account.attributes["email"] ?: account.username
        return CodeDeliveryDetailsType().withDestination(email.take(1) + "***" + email.substring(email.indexOf('@').coerceAtLeast(0)))
            .withDeliveryMedium("EMAIL").withAttributeName("email")
    }

    private fun newSession(challenge: Challenge): String =
        UUID.randomUUID().toString().also { challenges[it] = challenge }

    // The server side of the SDK's SRP exchange: x = H(salt | H(poolName | username | ":" | password)), v = g^x.
    private fun verifier(salt: BigInteger, username: String, password: String): BigInteger {
        val digest = MessageDigest.getInstance("SHA-256")
        val inner = digest.digest("$poolName$username:$password".toByteArray(Charsets.UTF_8))
        digest.reset()
        digest.update(salt.toByteArray())
        val x = BigInteger(1, digest.digest(inner))
        return G.modPow(x, N)
    }

    private fun passwordClaimSignature(challenge: Challenge, timestamp: String): String? {
        val format = SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val sent = runCatching { format.parse(timestamp) }.getOrNull() ?: return null
        if (Math.abs(sent.time - System.currentTimeMillis()) > 5 * 60 * 1000) return null
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(challenge.a.toByteArray())
        val u = BigInteger(1, digest.digest(challenge.bigB.toByteArray()))
        if (u == BigInteger.ZERO) return null
        val s = challenge.a.multiply(challenge.account.verifier.modPow(u, N)).modPow(challenge.b, N)
        val key = Hkdf.getInstance("HmacSHA256").apply { init(s.toByteArray(), u.toByteArray()) }.deriveKey("Caldera Derived Key", 16)
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }
        mac.update(poolName.toByteArray(Charsets.UTF_8))
        mac.update(challenge.account.username.toByteArray(Charsets.UTF_8))
        mac.update(Base64.decode(challenge.secretBlock, Base64.DEFAULT))
        return Base64.encodeToString(mac.doFinal(timestamp.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    companion object {
        private const val TAG = "CognitoStandIn"
        private const val TOKEN_LIFETIME_S = 3600L

        private val N = BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DD" +
                "EF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7ED" +
                "EE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F" +
                "83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3B" +
                "E39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA0510" +
                "15728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7" +
                "ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864D87602733EC86A64521F2B18177B200C" +
                "BBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF",
            16
        )
        private val G = BigInteger.valueOf(2)
        private val K = BigInteger(1, MessageDigest.getInstance("SHA-256").run { update(N.toByteArray()); digest(G.toByteArray()) })

        private val random = SecureRandom()
        private val signingKey = ByteArray(32).also { random.nextBytes(it) }

        /** The accounts, shared by every pool client and by the hosted sign-in stand-in. */
        private val accounts = ConcurrentHashMap<String, Account>()
        private val accessTokens = ConcurrentHashMap<String, Pair<String, Long>>()
        /**
         * Refresh tokens never expire here, unlike the service, where they run out after the app
         * client's refresh token lifetime.
         */
        private val refreshTokens = ConcurrentHashMap<String, String>()
        private val authorizationCodes = ConcurrentHashMap<String, String>()
        /**
         * Each pool id gets its own client, but all clients share the accounts and tokens above,
         * so a user signed up through one pool can sign in through any other, unlike the service,
         * which keeps each pool's users apart.
         */
        private val clients = ConcurrentHashMap<String, InMemoryCognitoIdentityProvider>()

        /** One client per user pool, so the pool and the users it hands out share it. */
        @JvmStatic
        fun forPool(userPoolId: String): InMemoryCognitoIdentityProvider {
            AndroidKeyStoreStandIn.installIfMissing()
            return clients.getOrPut(userPoolId) { InMemoryCognitoIdentityProvider(userPoolId) }
        }

        /**
         * The hosted sign-in with an outside identity provider: the provider's account becomes (or stays)
         * a confirmed user named "<provider>_<e-mail>", and an authorization code for it is returned.
         */
        @JvmStatic
        fun federatedSignIn(provider: String, email: String, givenName: String?, familyName: String?): String {
            // The name is built from the e-mail, unlike the service, which names a federated user
            // from the provider's own user id, so a new e-mail at the provider gives a new user
            // here but the same one there.
            val username = "${provider}_$email"
            val account = accounts.getOrPut(username) {
                Account(username, BigInteger.ONE, BigInteger.ZERO).also {
                    it.confirmed = true
                    it.attributes["sub"] = it.sub
                    it.attributes["email"] = email
                    it.attributes["email_verified"] = "true"
                }
            }
            givenName?.takeIf { it.isNotBlank() }?.let { account.attributes["given_name"] = it }
            familyName?.takeIf { it.isNotBlank() }?.let { account.attributes["family_name"] = it }
            return UUID.randomUUID().toString().also { authorizationCodes[it] = username }
        }

        /** Exchanges a code from [federatedSignIn] (once) for the user's name and tokens. */
        @JvmStatic
        fun exchangeAuthorizationCode(code: String, clientId: String?): Pair<String, AuthenticationResultType> {
            val username = authorizationCodes.remove(code) ?: throw NotAuthorizedException("invalid_grant")
            return username to issueTokens(accounts.getValue(username), clientId, refreshToken = true)
        }

        private fun issueTokens(account: Account, clientId: String?, refreshToken: Boolean): AuthenticationResultType {
            val now = System.currentTimeMillis() / 1000
            val exp = now + TOKEN_LIFETIME_S
            val access = jwt(
                JSONObject().put("sub", account.sub).put("username", account.username).put("token_use", "access")
                    .put("client_id", clientId).put("scope", "aws.cognito.signin.user.admin").put("iat", now).put("exp", exp)
                    .put("jti", UUID.randomUUID().toString())
            )
            val id = jwt(
                JSONObject(account.attributes as Map<*, *>).put("cognito:username", account.username).put("token_use", "id")
                    .put("aud", clientId).put("iat", now).put("exp", exp).put("auth_time", now)
            )
            accessTokens[access] = account.username to exp * 1000
            val result = AuthenticationResultType().withAccessToken(access).withIdToken(id)
                .withExpiresIn(TOKEN_LIFETIME_S.toInt()).withTokenType("Bearer")
            if (refreshToken) {
                val refresh = UUID.randomUUID().toString() + UUID.randomUUID().toString()
                refreshTokens[refresh] = account.username
                result.refreshToken = refresh
            }
            return result
        }

        private fun jwt(payload: JSONObject): String {
            val encode = { bytes: ByteArray -> Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
            // Tokens are signed HS256 with a key made afresh in each process, so they fail any
            // check against the pool's published keys, unlike the service's tokens, which are
            // signed RS256 with keys listed at its JWKS endpoint.
            val body = encode("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." + encode(payload.toString().toByteArray())
            val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(signingKey, "HmacSHA256")) }
            return body + "." + encode(mac.doFinal(body.toByteArray()))
        }

        private fun newCode(): String = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000))

        private fun totpMatches(secret: String?, code: String?): Boolean {
            if (secret == null || code == null) return false
            val step = System.currentTimeMillis() / 30000
            return (-1..1).any { totp(secret, step + it) == code.trim() }
        }

        /** RFC 6238 time-based code (HMAC-SHA1, 30 s steps, 6 digits) from a base32 secret. */
        private fun totp(secret: String, step: Long): String {
            val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(unbase32(secret), "HmacSHA1")) }
            val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array())
            val offset = hash.last().toInt() and 0xf
            val value = (ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff) % 1_000_000
            return String.format(Locale.ROOT, "%06d", value)
        }

        private const val BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

        private fun base32(bytes: ByteArray): String {
            val out = StringBuilder()
            var buffer = 0
            var bits = 0
            for (byte in bytes) {
                buffer = (buffer shl 8) or (byte.toInt() and 0xff)
                bits += 8
                while (bits >= 5) {
                    out.append(BASE32[(buffer shr (bits - 5)) and 31])
                    bits -= 5
                }
            }
            if (bits > 0) out.append(BASE32[(buffer shl (5 - bits)) and 31])
            return out.toString()
        }

        private fun unbase32(text: String): ByteArray {
            val out = java.io.ByteArrayOutputStream()
            var buffer = 0
            var bits = 0
            for (c in text.uppercase(Locale.ROOT)) {
                val value = BASE32.indexOf(c)
                if (value < 0) continue
                buffer = (buffer shl 5) or value
                bits += 5
                if (bits >= 8) {
                    out.write((buffer shr (bits - 8)) and 0xff)
                    bits -= 8
                }
            }
            return out.toByteArray()
        }
    }
}
