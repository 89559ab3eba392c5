/*
 * Profile screen navigation: back-stack navigation plus a change-password destination.
 */
package com.melvero.flavormakers.features.profile

import com.melvero.flavormakers.navigation.BackStackNavigation

interface ProfileNavigation : BackStackNavigation {

    fun navigateToChangePassword()

}
