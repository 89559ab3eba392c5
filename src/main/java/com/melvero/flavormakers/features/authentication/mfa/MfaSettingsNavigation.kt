/*
 * Navigation contract for MFA settings: back-stack navigation plus opening MFA setup.
 */
package com.melvero.flavormakers.features.authentication.mfa

import com.melvero.flavormakers.navigation.BackStackNavigation

interface MfaSettingsNavigation : BackStackNavigation {

    fun navigateToMfaSetup()

}
