// Stand-in for aws-android-sdk-cognitoauth's AuthNavigationException (see Auth): the user left the sign-in page.
package com.amazonaws.mobileconnectors.cognitoauth.exceptions;

public class AuthNavigationException extends Exception {
    public AuthNavigationException(String message) {
        super(message);
    }
}
