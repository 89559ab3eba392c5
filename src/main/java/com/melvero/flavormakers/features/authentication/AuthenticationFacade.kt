package com.melvero.flavormakers.features.authentication

import androidx.lifecycle.LiveData
import com.amazonaws.mobileconnectors.cognitoauth.Auth

/**
 * Each on/request method fires the event exposed by its matching getter. onForceSignIn has no
 * getter in this interface.
 */
interface AuthenticationFacade {
    fun getActionAuthenticationCanceledCallback(): LiveData<Any>
    fun onAuthenticationCanceled()

    fun getActionPasswordChangedCallback(): LiveData<Any>
    fun onPasswordChanged()

    fun getActionLoginCallback(): LiveData<Any>
    fun onLoginPerformed()

    fun getActionAccountCreatedCallback(): LiveData<Any>
    fun onAccountCreated()

    fun getActionOnUserLoggedIn(): LiveData<Any>

    fun onForceSignIn()

    fun getActionRequestSocialLogin(): LiveData<Auth>
    fun requestSocialLogin(auth: Auth)
}
