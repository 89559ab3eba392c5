package com.melvero.flavormakers.data.source.local.database.entity

/**
 * date is held as a String rather than a typed date value.
 */
data class MealPlanDataEntity(
    val id: String,
    val userId: String,
    val date: String
)
