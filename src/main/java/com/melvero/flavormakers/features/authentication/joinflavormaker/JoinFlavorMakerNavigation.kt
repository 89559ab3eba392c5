/*
 * Lists the join sheet's navigation actions, login or account creation, plus inherited back-stack
 * navigation.
 */
package com.melvero.flavormakers.features.authentication.joinflavormaker

import com.melvero.flavormakers.navigation.BackStackNavigation

interface JoinFlavorMakerNavigation : BackStackNavigation {

    fun navigateToLogin()

    fun navigateToCreateAccount()
}
