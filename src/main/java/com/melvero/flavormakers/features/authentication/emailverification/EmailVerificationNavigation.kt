/*
 * Lists the destinations that email verification can move to, each carrying the current
 * authentication state, along with back-stack navigation.
 */
package com.melvero.flavormakers.features.authentication.emailverification

import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.navigation.BackStackNavigation

interface EmailVerificationNavigation : BackStackNavigation {
    fun navigateToCreateAccount(authenticationState: AuthenticationState)
    fun navigateToLogin(authenticationState: AuthenticationState)
}
