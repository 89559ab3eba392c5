package com.melvero.flavormakers.features.authentication.changepassword

import com.melvero.flavormakers.navigation.BackStackNavigation

/**
 * Navigation for the change password screen beyond plain back-stack moves.
 */
interface ChangePasswordNavigation : BackStackNavigation {
    /**
     * Navigates up to the settings screen.
     */
    fun popBackToSettings()
}
