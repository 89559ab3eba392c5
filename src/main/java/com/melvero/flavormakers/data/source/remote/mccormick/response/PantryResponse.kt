/*
 * Holds one pantry entry where only id is required; the linked product, fill amount and category
 * may be null.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.melvero.flavormakers.domain.enums.ProductCategory

data class PantryResponse(
    val id: String,
    val name: String?,
    val description: String?,
    val imageUrl: String?,
    val product: ProductResponse?,
    val fill: Int?,
    val aliasCategoryName: ProductCategory?,
)
