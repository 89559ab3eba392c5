/*
 * Declares the navigation contract for leaving the reset-password screen with an authentication
 * state.
 */
package com.melvero.flavormakers.features.authentication.resetpassword

import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.navigation.BackStackNavigation

interface ResetPasswordNavigation : BackStackNavigation {
    fun popBackFromResetPassword(state: AuthenticationState)
}
