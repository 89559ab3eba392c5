/*
 * Callback used to open the details screen for a product.
 */
package com.melvero.flavormakers.features.productsearch.searchresult

import com.melvero.flavormakers.domain.model.Product

interface SearchResultNavigation {
    fun navigateToProductDetails(product: Product)
}
