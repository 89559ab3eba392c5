/*
 * Declares the destinations the loading view model can reach: no-internet, error and main content,
 * plus the inherited connectivity, back-stack and store routes.
 */
package com.melvero.flavormakers.features.main.loadingstate

import com.melvero.flavormakers.features.connectivity.ConnectivityNavigation
import com.melvero.flavormakers.navigation.BackStackNavigation
import com.melvero.flavormakers.navigation.PlayStoreNavigation

interface MainLoadingStateNavigation : ConnectivityNavigation, BackStackNavigation,
    PlayStoreNavigation {
    fun navigateToNoInternet(canRetry: Boolean)
    fun navigateToError(canRetry: Boolean)
    fun navigateToMainContent()
}
