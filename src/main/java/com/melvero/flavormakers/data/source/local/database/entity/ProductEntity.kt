package com.melvero.flavormakers.data.source.local.database.entity

import com.melvero.flavormakers.domain.enums.ProductCategory

/**
 * Only id is required; upcs may be null as well as empty.
 */
data class ProductEntity(
    val id: String,
    val title: String?,
    val description: String?,
    val upcs: List<String>?,
    val imageUrl: String?,
    val aliasCategoryName: ProductCategory?,
    val brand: String?,
    val imageLocalPath: String?
)
