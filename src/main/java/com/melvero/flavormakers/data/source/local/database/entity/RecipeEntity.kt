package com.melvero.flavormakers.data.source.local.database.entity

import com.melvero.flavormakers.domain.enums.RecipeCategory

/**
 * category is the only non-null field besides id; the rest may be null.
 */
data class RecipeEntity(
    val id: String,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val category: RecipeCategory,
    val brand: String?,
    val url: String?,
)
