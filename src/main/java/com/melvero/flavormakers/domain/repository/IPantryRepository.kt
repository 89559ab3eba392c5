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
     * category follows the defaulted image path, so pass it by name when skipping it.
     */
    suspend fun addCustomItem(
        name: String,
        description: String?,
        imagePath: String? = null,
        category: ProductCategory,
        onSuccess: suspend () -> Unit = {}
    )

    /**
     * No parameter has a default, so imagePath and imageUrl must be passed explicitly, even as null.
     */
    suspend fun editCustomItem(
        id: String,
        title: String,
        description: String?,
        imagePath: String?,
        imageUrl: String?,
        category: ProductCategory,
        callback: suspend () -> Unit
    )
}
