/*
 * Declares back-stack navigation into and out of the reset-password screen, each direction
 * carrying the current AuthenticationState.
 */
package com.melvero.flavormakers.features.authentication.forceresetpassword

import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.navigation.BackStackNavigation

interface ForceResetPasswordNavigation : BackStackNavigation {

    fun navigateToResetPassword(state: AuthenticationState)

    fun popBackFromResetPassword(state: AuthenticationState)
}
