package com.melvero.flavormakers.data.source.local.database.entity

import com.melvero.flavormakers.domain.enums.MealType

/**
 * Keeps both a Long id and a String remoteId; recipeId may be null.
 */
data class MealDataEntity(
    val id: Long,
    val remoteId: String,
    val mealType: MealType,
    val recipeEnabled: Boolean?,
    val recipeId: String?,
    val mealPlanId: String
)
