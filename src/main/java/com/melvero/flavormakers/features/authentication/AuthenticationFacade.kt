/*
 * Declares the authentication flow's event channel: each event is a read-only LiveData that
 * observers watch, paired with a method that callers use to raise it.
 */
package com.melvero.flavormakers.features.authentication

import androidx.lifecycle.LiveData
import com.amazonaws.mobileconnectors.cognitoauth.Auth

/**
 * Each on/request method fires the event exposed by its matching property.
 */
interface AuthenticationFacade {
    val actionAuthenticationCanceledCallback: LiveData<Any>
    fun onAuthenticationCanceled()

    val actionPasswordChangedCallback: LiveData<Any>
    fun onPasswordChanged()

    val actionLoginCallback: LiveData<Any>
    fun onLoginPerformed()

    val actionAccountCreatedCallback: LiveData<Any>
    fun onAccountCreated()

    /**
     * This event has no trigger method in this interface, so an implementation must raise it as a
     * side effect of other calls.
     */
    val actionOnUserLoggedIn: LiveData<Any>

    val actionForceSignIn: LiveData<Any>
    fun onForceSignIn()

    /**
     * This is the only event that carries a payload: the Auth instance to use for the social
     * login.
     */
    val actionRequestSocialLogin: LiveData<Auth>
    fun requestSocialLogin(auth: Auth)
}
