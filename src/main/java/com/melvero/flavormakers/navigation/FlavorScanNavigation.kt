/*
 * Navigation contract for the scan flow, combining back-stack and app-settings navigation with
 * scan-specific destinations.
 */
package com.melvero.flavormakers.navigation

import com.melvero.flavormakers.domain.model.Product

interface FlavorScanNavigation : BackStackNavigation, AppSettingsNavigation {
    fun navigateToIncorrectResult()
    fun navigateToScanError()
    fun navigateToProductSearch()
    fun navigateToSoftAskDialog()
    fun navigateToAppReviewFlow()

    /**
     * These two destinations receive the product to show.
     */
    fun navigateToResultPreview(product: Product)
    fun navigateToProductDetails(product: Product)
}
