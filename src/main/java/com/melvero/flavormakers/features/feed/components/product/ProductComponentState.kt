/*
 * Holds what the product component shows: an optional title and its products in display order.
 */
package com.melvero.flavormakers.features.feed.components.product

import com.melvero.flavormakers.domain.model.Product

data class ProductComponentState(val title: String?, val products: List<Product>)
