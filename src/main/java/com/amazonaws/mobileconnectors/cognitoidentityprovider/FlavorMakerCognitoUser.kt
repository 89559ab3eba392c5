/*
 * Reads and updates a signed-in user's details through the identity provider client passed to its
 * constructor. The detail lookup and the MFA update both use the cached session and reject it when
 * it is null or invalid. Each sends the session's access token as a JWT. Detail lookups report
 * their result or error through a handler, while the MFA update throws to its caller.
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider

import android.content.Context
import com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoNotAuthorizedException
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProvider
import com.amazonaws.services.cognitoidentityprovider.model.GetUserRequest
import com.amazonaws.services.cognitoidentityprovider.model.SetUserMFAPreferenceRequest
import com.amazonaws.services.cognitoidentityprovider.model.SoftwareTokenMfaSettingsType

class FlavorMakerCognitoUser(pool: FlavorMakerCognitoUserPool, userId: String?, amazonCognitoClientId: String, amazonCognitoClientSecret: String, hash: String?, client: AmazonCognitoIdentityProvider, context: Context) : CognitoUser(pool, userId, amazonCognitoClientId, amazonCognitoClientSecret, hash, client, context) {

    /** The superclass keeps its client private, so this user keeps the one it was given. */
    private val cognitoIdentityProviderClient: AmazonCognitoIdentityProvider = client

    /**
     * Used when no user id is known, so both the id and its secret hash are passed on as null.
     */
    constructor(pool: FlavorMakerCognitoUserPool, amazonCognitoClientId: String, amazonCognitoClientSecret: String, client: AmazonCognitoIdentityProvider, context: Context) : this(pool, null, amazonCognitoClientId, amazonCognitoClientSecret, null, client, context)

    private fun getUserDetailsInternal(session: CognitoUserSession?): CognitoUserDetails {
        if (session == null || !session.isValid) {
            throw CognitoNotAuthorizedException("user is not authenticated")
        }
        val request = GetUserRequest().apply {
            setAccessToken(session.accessToken.jwtToken)
        }
        val user = cognitoIdentityProviderClient.getUser(request)
        val attributes = user.userAttributes
        // A user with no MFA settings gets an empty list, so the settings object never holds null.
        val userSettingList = user.getUserMFASettingList() ?: emptyList()
        val userAttributes = CognitoUserAttributes(attributes)
        val userSettings = FlavorMakerCognitoUserSettings(userMFASettingList = userSettingList)
        return CognitoUserDetails(
                userAttributes,
                userSettings
        )
    }

    override fun getDetails(callback: GetDetailsHandler) {
        try {
            // Every Exception, including the not-authenticated one thrown for a missing or invalid
            // session, goes to onFailure instead of the caller. The lookup runs directly on the
            // calling thread.
            val result = getUserDetailsInternal(cachedSession)
            callback.onSuccess(result)
        } catch (ex: Exception) {
            callback.onFailure(ex)
        }
    }

    fun setUserMfaEnabled(mfaEnabled: Boolean) {
        // The session is read once into a local, so the null and validity check and the token read
        // below all see the same value.
        val session = cachedSession
        if (session == null || !session.isValid) {
            throw CognitoNotAuthorizedException("user is not authenticated")
        }

        val request = SetUserMFAPreferenceRequest().apply {
            setAccessToken(session.accessToken.jwtToken)
            // Only the software-token MFA preference is sent, and false turns it off.
            setSoftwareTokenMfaSettings(SoftwareTokenMfaSettingsType().apply {
                setEnabled(mfaEnabled)
            })
        }

        cognitoIdentityProviderClient.setUserMFAPreference(request)
    }
}
