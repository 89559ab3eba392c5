package com.melvero.flavormakers.domain.model

/**
 * title is null when the component has no content.
 */
data class ProductComponentContent(
    val title: String?,
    val products: List<Product>,
    val feedTitle: String?,
    val section: Int,
    val lastUpdated: String
)
