// Stand-in for aws-android-sdk-cognitoauth's AuthUserSession (see Auth): the tokens of one hosted sign-in.
package com.amazonaws.mobileconnectors.cognitoauth;

public class AuthUserSession {
    private final String idToken;
    private final String accessToken;
    private final String refreshToken;

    public AuthUserSession(String idToken, String accessToken, String refreshToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    /**
     * Returns plain strings, unlike the SDK's session, which returns IdToken, AccessToken and
     * RefreshToken objects.
     */
    public String getIdToken() { return idToken; }
    public String getAccessToken() { return accessToken; }
    public String getRefreshToken() { return refreshToken; }
}
