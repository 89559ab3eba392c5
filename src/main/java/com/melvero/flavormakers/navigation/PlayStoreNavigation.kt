/*
 * Navigation contract with one Play Store app-details destination.
 */
package com.melvero.flavormakers.navigation

interface PlayStoreNavigation {
    fun navigateToPlayStoreAppDetails()
}
