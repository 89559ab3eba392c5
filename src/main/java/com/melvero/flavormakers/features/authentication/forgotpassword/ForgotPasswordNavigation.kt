/*
 * Declares three navigation actions, each taking an AuthenticationState, on top of those inherited
 * from BackStackNavigation, so the state travels with every move.
 */
package com.melvero.flavormakers.features.authentication.forgotpassword

import com.melvero.flavormakers.features.authentication.AuthenticationState
import com.melvero.flavormakers.navigation.BackStackNavigation

public interface ForgotPasswordNavigation : BackStackNavigation {

  public fun navigateToResetPassword(state: AuthenticationState)

  public fun navigateToMfaValidationGlobal(state: AuthenticationState)

  public fun popBackFromResetPassword(state: AuthenticationState)
}
