// Stand-in for the Cognito hosted sign-in (aws-android-sdk-cognitoauth's Auth): the hosted web pages and
// the outside identity providers (Google, Facebook, Apple) can't be had here. getSession opens
// HostedSignInActivity, a plain page that returns to the sign-in redirect (<scheme>://login) with an
// authorization code; getTokens exchanges it with the user pool stand-in and keeps the tokens where the
// SDK's CognitoUserPool reads its current user's session.
package com.amazonaws.mobileconnectors.cognitoauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.amazonaws.internal.keyvaluestore.AWSKeyValueStore;
import com.amazonaws.mobileconnectors.cognitoauth.exceptions.AuthNavigationException;
import com.amazonaws.mobileconnectors.cognitoauth.handlers.AuthHandler;
import com.amazonaws.services.cognitoidentityprovider.InMemoryCognitoIdentityProvider;
import com.amazonaws.services.cognitoidentityprovider.model.AuthenticationResultType;
import java.util.Set;
import kotlin.Pair;

public final class Auth {
    /** The request code the sign-in page is started with; its result comes back to the activity's onActivityResult. */
    public static final int SIGN_IN_REQUEST_CODE = 49281;
    private static final String CACHE_NAME = "CognitoIdentityProviderCache";

    private final Context context;
    private final String appClientId;
    private final String identityProvider;
    private final AuthHandler authHandler;
    private final String signInRedirect;
    private final String signOutRedirect;
    private String browserPackage;

    private Auth(Builder builder) {
        this.context = builder.applicationContext;
        this.appClientId = builder.appClientId;
        this.identityProvider = builder.identityProvider;
        this.authHandler = builder.authHandler;
        this.signInRedirect = builder.signInRedirect;
        this.signOutRedirect = builder.signOutRedirect;
    }

    public void setBrowserPackage(String browserPackage) {
        this.browserPackage = browserPackage;
    }

    /**
     * Always opens the sign-in page, unlike the SDK's getSession, which first hands back a
     * still-valid stored session or refreshes it, and shows the hosted page only when it has
     * neither.
     */
    public void getSession(Activity activity) {
        Intent intent = new Intent(activity, HostedSignInActivity.class)
                .putExtra(HostedSignInActivity.EXTRA_IDENTITY_PROVIDER, identityProvider)
                .putExtra(HostedSignInActivity.EXTRA_REDIRECT, signInRedirect);
        if (browserPackage != null) intent.putExtra(HostedSignInActivity.EXTRA_BROWSER_PACKAGE, browserPackage);
        activity.startActivityForResult(intent, SIGN_IN_REQUEST_CODE);
    }

    public void getTokens(Uri uri) {
        if (signOutRedirect != null && sameRedirect(uri, Uri.parse(signOutRedirect))) {
            authHandler.onSignout();
            return;
        }
        String error = uri.getQueryParameter("error");
        String code = uri.getQueryParameter("code");
        if (error != null || code == null) {
            String description = uri.getQueryParameter("error_description");
            authHandler.onFailure(new Exception(description != null ? description : error != null ? error : "no authorization code"));
            return;
        }
        Pair<String, AuthenticationResultType> tokens;
        try {
            tokens = InMemoryCognitoIdentityProvider.exchangeAuthorizationCode(code, appClientId);
        } catch (Exception e) {
            authHandler.onFailure(e);
            return;
        }
        String username = tokens.getFirst();
        AuthenticationResultType result = tokens.getSecond();
        AWSKeyValueStore store = new AWSKeyValueStore(context, CACHE_NAME, true);
        String prefix = "CognitoIdentityProvider." + appClientId + "." + username;
        store.put(prefix + ".idToken", result.getIdToken());
        store.put(prefix + ".accessToken", result.getAccessToken());
        store.put(prefix + ".refreshToken", result.getRefreshToken());
        store.put("CognitoIdentityProvider." + appClientId + ".LastAuthUser", username);
        authHandler.onSuccess(new AuthUserSession(result.getIdToken(), result.getAccessToken(), result.getRefreshToken()));
    }

    public void handleFlowCancelled() {
        authHandler.onFailure(new AuthNavigationException("user cancelled"));
    }

    /**
     * Clears the stored tokens and calls onSignout at once, with no page shown, unlike the SDK,
     * which opens the hosted logout page in the browser and reports sign-out when the sign-out
     * redirect comes back through getTokens.
     */
    public void signOut() {
        AWSKeyValueStore store = new AWSKeyValueStore(context, CACHE_NAME, true);
        String lastUserKey = "CognitoIdentityProvider." + appClientId + ".LastAuthUser";
        String username = store.get(lastUserKey);
        if (username != null) {
            String prefix = "CognitoIdentityProvider." + appClientId + "." + username;
            store.remove(prefix + ".idToken");
            store.remove(prefix + ".accessToken");
            store.remove(prefix + ".refreshToken");
            store.remove(lastUserKey);
        }
        authHandler.onSignout();
    }

    private static boolean sameRedirect(Uri uri, Uri redirect) {
        return redirect.getScheme() != null && redirect.getScheme().equals(uri.getScheme())
                && redirect.getHost() != null && redirect.getHost().equals(uri.getHost());
    }

    public static final class Builder {
        private String appClientId;
        /**
         * The client secret, web domain and scopes are kept but never read in this stub, unlike
         * the SDK, which puts the domain and scopes into the hosted sign-in request and sends the
         * secret with the code exchange.
         */
        private String appClientSecret;
        private String appCognitoWebDomain;
        private Set<String> scopes;
        private Context applicationContext;
        private String identityProvider;
        private AuthHandler authHandler;
        private String signInRedirect;
        private String signOutRedirect;

        public Builder setAppClientId(String appClientId) { this.appClientId = appClientId; return this; }
        public Builder setAppClientSecret(String appClientSecret) { this.appClientSecret = appClientSecret; return this; }
        public Builder setAppCognitoWebDomain(String appCognitoWebDomain) { this.appCognitoWebDomain = appCognitoWebDomain; return this; }
        public Builder setScopes(Set<String> scopes) { this.scopes = scopes; return this; }
        public Builder setApplicationContext(Context applicationContext) { this.applicationContext = applicationContext; return this; }
        public Builder setIdentityProvider(String identityProvider) { this.identityProvider = identityProvider; return this; }
        public Builder setAuthHandler(AuthHandler authHandler) { this.authHandler = authHandler; return this; }
        public Builder setSignInRedirect(String signInRedirect) { this.signInRedirect = signInRedirect; return this; }
        public Builder setSignOutRedirect(String signOutRedirect) { this.signOutRedirect = signOutRedirect; return this; }

        public Auth build() {
            if (appClientId == null || appCognitoWebDomain == null || applicationContext == null || authHandler == null
                    || signInRedirect == null || signOutRedirect == null) {
                throw new IllegalArgumentException("client id, web domain, context, handler and redirects are required");
            }
            return new Auth(this);
        }
    }
}
