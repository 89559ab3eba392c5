package com.melvero.flavormakers.data.source.local.database.entity

/**
 * All three fields are non-null strings; equality compares every one.
 */
data class LoyaltyActivityEntity(
    val id: String,
    val userId: String,
    val recipeId: String
)
