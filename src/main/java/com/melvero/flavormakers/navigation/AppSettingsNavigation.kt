/*
 * Navigation contract adding an app-settings destination to back-stack popping.
 */
package com.melvero.flavormakers.navigation

interface AppSettingsNavigation : BackStackNavigation {
    fun navigateToAppSettings()
}
