/*
 * Converts planned meals into meal-plan request bodies.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

import com.melvero.flavormakers.domain.model.PlannedMeal

class MealPlanRequestBody private constructor(val date: String, val meals: List<MealRequestBody>) {

    data class MealRequestBody(
        var mealType: String?,
        var recipeId: String?,
    )

    data class Builder(
        var meals: List<PlannedMeal>? = null,
    ) {
        fun buildMealPlanRequest(): List<MealPlanRequestBody> {
            // Each planned meal becomes its own body with a one-entry meals list, so two meals on
            // the same date give two bodies; null meals gives an empty list.
            return meals?.map {
                MealPlanRequestBody(it.date, listOf(MealRequestBody(it.mealType, it.recipeId)))
            } ?: emptyList()
        }
    }
}
