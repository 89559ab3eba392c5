/*
 * Declares the main feature's navigation contract, adding a flavor-scan destination to the
 * back-stack navigation it inherits.
 */
package com.melvero.flavormakers.features.main

import com.melvero.flavormakers.navigation.BackStackNavigation

interface MainNavigation : BackStackNavigation {
    fun navigateToFlavorScan()
}
