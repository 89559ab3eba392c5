/*
 * Exposes one recipe's image and title to a meal-plan row and passes clicks to navigation.
 */
package com.melvero.flavormakers.features.mealplan.items.recipe

import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.domain.model.Recipe

class MealPlanRecipeViewModel(
    private val recipe: Recipe,
    private val navigation: MealPlanRecipeNavigation
) : ViewModel() {

    /**
     * A missing image URL or title becomes an empty string.
     */
    val imageUrl = recipe.imageUrl ?: ""
    val recipeName = recipe.title ?: ""

    // Hardcoded ingredients needed in meal plan item
    val ingredientsNeeded = 2

    fun onRecipeClicked() {
        navigation.navigateToRecipeDetailsFromMealPlan(recipe)
    }
}
