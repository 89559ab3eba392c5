/*
 * Navigation a section needs: moving a meal, or adding a recipe for a date and meal type.
 */
package com.melvero.flavormakers.features.mealplan.items.section

import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Meal

interface MealPlanSectionNavigation {
    fun navigateToMoveRecipe(mealPlanDate: String, meal: Meal)
    fun navigateToMealPlanAddRecipe(mealPlanDate: String, mealType: MealType)
}
