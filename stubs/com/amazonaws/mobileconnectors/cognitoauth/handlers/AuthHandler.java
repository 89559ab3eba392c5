// Stand-in for aws-android-sdk-cognitoauth's AuthHandler (see Auth): the app's callbacks for hosted sign-in.
package com.amazonaws.mobileconnectors.cognitoauth.handlers;

import com.amazonaws.mobileconnectors.cognitoauth.AuthUserSession;

public interface AuthHandler {
    void onSuccess(AuthUserSession session);

    void onSignout();

    void onFailure(Exception e);
}
