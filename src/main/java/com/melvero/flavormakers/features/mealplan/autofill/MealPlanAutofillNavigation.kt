/*
 * Opens the meal plan's shopping-list dialog, passing an origin string.
 */
package com.melvero.flavormakers.features.mealplan.autofill

interface MealPlanAutofillNavigation {
    fun navigateToMealPlanShoppingListDialog(origin: String)
}
