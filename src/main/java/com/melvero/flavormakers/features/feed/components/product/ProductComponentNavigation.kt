/*
 * Declares the one navigation step the product component needs: opening a product's details.
 */
package com.melvero.flavormakers.features.feed.components.product

import com.melvero.flavormakers.domain.model.Product

interface ProductComponentNavigation {

    fun navigateToProductDetails(product: Product)
}
