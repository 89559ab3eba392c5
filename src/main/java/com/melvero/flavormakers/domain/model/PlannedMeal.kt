package com.melvero.flavormakers.domain.model

/**
 * One recipe to add to the meal plan on a date (formatted as the backend expects) for a meal type.
 */
data class PlannedMeal(
    val date: String,
    val recipeId: String,
    val mealType: String
)
