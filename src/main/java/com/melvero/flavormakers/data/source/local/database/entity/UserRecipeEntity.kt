package com.melvero.flavormakers.data.source.local.database.entity

/**
 * Plain class, so equality is by reference, not by field values.
 */
class UserRecipeEntity(
    val userId: String,
    val recipeId: String,
    val synced: Boolean
)
