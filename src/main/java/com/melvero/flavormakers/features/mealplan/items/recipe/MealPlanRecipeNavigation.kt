/*
 * Navigation callback for opening a recipe's details from the meal plan.
 */
package com.melvero.flavormakers.features.mealplan.items.recipe

import com.melvero.flavormakers.domain.model.Recipe

interface MealPlanRecipeNavigation {

    fun navigateToRecipeDetailsFromMealPlan(recipe: Recipe)
}
