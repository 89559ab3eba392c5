package com.melvero.flavormakers.data.source.local.database.entity

import com.melvero.flavormakers.domain.enums.MealType

/**
 * Only id and userId are required; every other field may be null.
 */
data class ShoppingListDataEntity(
    val id: Long,
    val remoteId: String?,
    val listId: String?,
    val name: String?,
    val imageUrl: String?,
    val originalRecipeId: String?,
    val userId: String,
    val mealType: MealType?,
    val mealDate: String?
)
