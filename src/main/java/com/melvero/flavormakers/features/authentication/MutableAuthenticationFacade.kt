/*
 * Implements AuthenticationFacade by keeping a private mutable holder for each event and exposing
 * it only as read-only LiveData. Each trigger method raises its own event. A login or a new
 * account also raises the shared logged-in event.
 */
package com.melvero.flavormakers.features.authentication

import androidx.lifecycle.LiveData
import com.amazonaws.mobileconnectors.cognitoauth.Auth
import com.melvero.flavormakers.tools.SingleLiveEvent
import com.melvero.flavormakers.tools.VolatileLiveData

class MutableAuthenticationFacade : AuthenticationFacade {

    /**
     * Two holder types are used: SingleLiveEvent for most events, and VolatileLiveData for the
     * login and account-created callbacks.
     */
    private val _actionRequestSocialLogin = SingleLiveEvent<Auth>()
    private val _actionAccountCreatedCallback = VolatileLiveData<Any>()
    private val _actionPasswordChangedCallback = SingleLiveEvent<Any>()
    private val _actionLoginCallback = VolatileLiveData<Any>()
    private val _actionOnUserLoggedIn = SingleLiveEvent<Any>()
    private val _actionAuthenticationCanceledCallback = SingleLiveEvent<Any>()
    private val _actionForceSignIn = SingleLiveEvent<Any>()

    override val actionAuthenticationCanceledCallback: LiveData<Any> = _actionAuthenticationCanceledCallback
    override fun onAuthenticationCanceled() = _actionAuthenticationCanceledCallback.postCall()

    override val actionAccountCreatedCallback: LiveData<Any> = _actionAccountCreatedCallback
    /**
     * Raises the account-created callback with a null payload first, then the shared logged-in
     * event.
     */
    override fun onAccountCreated() {
        _actionAccountCreatedCallback.postValue(null)
        _actionOnUserLoggedIn.postCall()
    }

    override val actionPasswordChangedCallback: LiveData<Any> = _actionPasswordChangedCallback
    override fun onPasswordChanged() = _actionPasswordChangedCallback.postCall()

    override val actionLoginCallback: LiveData<Any> = _actionLoginCallback
    /**
     * This is the same pair of events as onAccountCreated, so actionOnUserLoggedIn fires for both
     * logins and new accounts. Observers that must tell the two apart have to watch the specific
     * callbacks.
     */
    override fun onLoginPerformed() {
        _actionLoginCallback.postValue(null)
        _actionOnUserLoggedIn.postCall()
    }

    override val actionOnUserLoggedIn: LiveData<Any> = _actionOnUserLoggedIn

    override val actionRequestSocialLogin: LiveData<Auth> = _actionRequestSocialLogin
    /**
     * The given Auth becomes the event's value, which is delivered to observers of
     * actionRequestSocialLogin.
     */
    override fun requestSocialLogin(auth: Auth) = _actionRequestSocialLogin.postValue(auth)

    override val actionForceSignIn: LiveData<Any> = _actionForceSignIn
    override fun onForceSignIn() = _actionForceSignIn.postCall()
}
