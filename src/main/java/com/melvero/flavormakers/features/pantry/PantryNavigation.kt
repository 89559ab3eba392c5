/*
 * Declares the pantry screen's navigation targets for adding items, product details and flavor
 * scanning.
 */
package com.melvero.flavormakers.features.pantry

import com.melvero.flavormakers.domain.model.Product

interface PantryNavigation {
    fun navigateToAddNewItem()
    fun navigateToCustomItemDetails(product: Product)
    fun navigateToProductDetails(product: Product)
    fun navigateToFlavorScan()
}
