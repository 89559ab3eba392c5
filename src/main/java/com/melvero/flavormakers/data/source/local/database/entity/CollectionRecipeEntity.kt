package com.melvero.flavormakers.data.source.local.database.entity

/**
 * Equality includes synced, so otherwise identical rows differ by sync flag.
 */
data class CollectionRecipeEntity(
    val id: Long,
    val collectionId: Long,
    val recipeId: String,
    val synced: Boolean
)
