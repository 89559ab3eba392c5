/*
 * Declares four forward destinations the login flow can request on top of those in
 * BackStackNavigation, each receiving the current AuthenticationState.
 */
package com.melvero.flavormakers.features.authentication.login

import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.navigation.BackStackNavigation

interface LoginNavigation : BackStackNavigation {
    fun navigateToMfaValidation(authenticationState: AuthenticationState)
    fun navigateToEmailValidation(authenticationState: AuthenticationState)
    fun navigateToForgotPassword(authenticationState: AuthenticationState)
    fun navigateToForceResetPassword(authenticationState: AuthenticationState)
}
