/*
 * Makes the product-search navigation fire once per burst of clicks: the first click clears the
 * flag, and only onNavigationEnabled, called by the sheet on resume, sets it again.
 */
package com.melvero.flavormakers.flavorscan.error

import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.navigation.FlavorScanNavigation

class FlavorScanErrorViewModel(
    private val navigation: FlavorScanNavigation,
) : ViewModel() {

    private var navigationIsEnabled = true

    fun onNavigationEnabled() {
        navigationIsEnabled = true
    }

    fun onTextSearchButtonClicked() {
        if (navigationIsEnabled) {
            navigationIsEnabled = false
            navigation.navigateToProductSearch()
        }
    }
}
