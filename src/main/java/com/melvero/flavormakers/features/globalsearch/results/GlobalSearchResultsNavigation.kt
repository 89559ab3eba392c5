/*
 * Navigation for the search results screen: connectivity and back-stack moves plus a direct return
 * to main.
 */
package com.melvero.flavormakers.features.globalsearch.results

import com.melvero.flavormakers.features.connectivity.ConnectivityNavigation
import com.melvero.flavormakers.navigation.BackStackNavigation

interface GlobalSearchResultsNavigation : ConnectivityNavigation, BackStackNavigation {
    fun popBackToMain()
}
