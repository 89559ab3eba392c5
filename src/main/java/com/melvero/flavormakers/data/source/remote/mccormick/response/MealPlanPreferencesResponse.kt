/*
 * Models meal plan preferences as a nested tree: a shopping-list flag, then cooking preferences
 * holding a time range and questions, then each question's selectable options.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.melvero.flavormakers.domain.enums.MealPlanPreferencesDisplayType

data class MealPlanPreferencesResponse(
    val mealPlanGenerateShoppingList: Boolean,
    val cookPreferences: CookPreferencesResponse
) {
    /**
     * Nothing here keeps cookingTimeMin at or below cookingTimeMax.
     */
    data class CookPreferencesResponse(
        val cookingTimeMin: Int,
        val cookingTimeMax: Int,
        val questionsAnswered: Boolean,
        val questions: List<QuestionResponse>
    )

    /**
     * displayType reuses a domain enum directly rather than a raw string.
     */
    data class QuestionResponse(
        val questionId: String,
        val navTitle: String,
        val title: String,
        val subtitle: String,
        val displayType: MealPlanPreferencesDisplayType,
        val options: List<OptionResponse>,
        val selected: List<String>
    )

    /**
     * groupedBy is the only nullable property anywhere in this tree.
     */
    data class OptionResponse(
        val itemId: String,
        val title: String,
        val image: String,
        val groupedBy: String?
    )
}
