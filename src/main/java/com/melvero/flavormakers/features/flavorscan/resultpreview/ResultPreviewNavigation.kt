/*
 * Navigation callback that opens the details screen for a given product.
 */
package com.melvero.flavormakers.features.flavorscan.resultpreview

import com.melvero.flavormakers.domain.model.Product

interface ResultPreviewNavigation {
    fun navigateToProductDetails(product: Product)
}
