/*
 * Builds a user pool whose users all share this pool, its client id and secret, the application
 * context and one region-configured identity provider client. A request for a user with an id gets
 * a secret hash computed from that id, and any other request gets a user with neither.
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider

import android.content.Context
import com.amazonaws.mobileconnectors.cognitoidentityprovider.util.CognitoSecretHash
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient
import com.amazonaws.services.cognitoidentityprovider.InMemoryCognitoIdentityProvider

/**
 * getUser is overridden so callers get FlavorMakerCognitoUser instances that share the pool's
 * one client (the user pool stand-in on this machine).
 */
class FlavorMakerCognitoUserPool(private val context: Context, amazonCognitoUserPoolId: String, amazonCognitoClientId: String, amazonCognitoClientSecret: String, regions: Regions):
        CognitoUserPool(context, amazonCognitoUserPoolId, amazonCognitoClientId, amazonCognitoClientSecret, InMemoryCognitoIdentityProvider.forPool(amazonCognitoUserPoolId)) {

    /** ClientID for the Cognito Pool  */
    private val amazonCognitoClientId: String = amazonCognitoClientId

    /** ClientSecret for the Cognito Pool  */
    private val amazonCognitoClientSecret: String = amazonCognitoClientSecret

    /** Cognito Identity Provider client.  */
    private val client: AmazonCognitoIdentityProviderClient = InMemoryCognitoIdentityProvider.forPool(amazonCognitoUserPoolId)

    /**
     * This runs after the property initializers above it, so client is already assigned when its
     * region is set.
     */
    init {
        val region = Region.getRegion(regions)
        client.setRegion(region)
    }

    override fun getUser(): CognitoUser {
        return FlavorMakerCognitoUser(this, amazonCognitoClientId, amazonCognitoClientSecret, client, context)
    }

    override fun getUser(userId: String?): CognitoUser {
        // A null or whitespace-only id such as "  " falls back to the user with no id, so no hash
        // is ever computed from a blank name.
        if (userId == null || userId.isBlank()) {
            return getUser()
        }

        return FlavorMakerCognitoUser(this, userId, amazonCognitoClientId, amazonCognitoClientSecret, CognitoSecretHash.getSecretHash(userId, amazonCognitoClientId, amazonCognitoClientSecret), client, context)
    }
}
