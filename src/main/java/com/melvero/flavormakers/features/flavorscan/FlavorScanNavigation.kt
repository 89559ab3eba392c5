/*
 * Lists the places the scan flow can move to, adding result, error, search and soft-ask targets to
 * back-stack and app-settings navigation.
 */
package com.melvero.flavormakers.features.flavorscan

import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.navigation.AppSettingsNavigation
import com.melvero.flavormakers.navigation.BackStackNavigation

interface FlavorScanNavigation : BackStackNavigation, AppSettingsNavigation {

    fun navigateToResultPreview(product: Product)

    fun navigateToIncorrectResult()

    fun navigateToProductSearch()

    fun navigateToSoftAskDialog()

    fun navigateToScanError()
}
