package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.connectivity.ConnectionStatus
import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.domain.model.Product

interface IPantryRepository : ConnectionStatus {
    suspend fun syncAll(block: suspend () -> Unit = {})
    suspend fun isProductInPantry(product: Product): Boolean
    suspend fun togglePantryStatusFor(product: Product)
    /**
     * The list overload takes a callback; the single-product overload has none.
     */
    suspend fun togglePantryStatusFor(products: List<Product>, block: suspend () -> Unit)
    /**
     * category follows the defaulted upc and imageUrl, so pass it by name when skipping them.
     */
    suspend fun addCustomItem(
        name: String,
        brand: String,
        upc: String? = null,
        imageUrl: String? = null,
        category: ProductCategory,
        block: suspend () -> Unit = {}
    )

    /**
     * No parameter has a default, so upc and imageUrl must be passed explicitly, even as null.
     */
    suspend fun editCustomItem(
        remoteId: String,
        name: String,
        brand: String,
        upc: String?,
        imageUrl: String?,
        category: ProductCategory,
        block: suspend () -> Unit
    )
}
