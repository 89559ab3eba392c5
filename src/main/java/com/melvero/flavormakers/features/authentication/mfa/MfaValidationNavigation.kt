/*
 * Callbacks the MFA view model uses to leave its screen or to go back to login with the current
 * authentication state.
 */
package com.melvero.flavormakers.features.authentication.mfa

import com.melvero.flavormakers.features.authentication.AuthenticationState

interface MfaValidationNavigation {

    fun popBackFromMfa()

    fun navigateToLogin(authenticationState: AuthenticationState)

}
