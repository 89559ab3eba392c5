package com.melvero.flavormakers.data.source.remote.mccormick.response

/**
 * Data class representing a meal plan response.
 * @property date The date of the meal plan.
 * @property meals A list of `MealResponse` objects representing the meals for the specified date.
 */
data class MealPlanResponse(
    val date: String,
    val meals: List<MealResponse>?
) {
    /**
     * Data class representing a meal response.
     * @property id The meal ID.
     * @property mealType The type of meal.
     * @property recipeEnabled Indicates whether the recipe is enabled for the meal.
     * @property recipe The recipe associated with the meal, or null.
     */
    data class MealResponse(
        val id: String,
        val mealType: String,
        val recipeEnabled: Boolean,
        val recipe: RecipeResponse?
    )
}
