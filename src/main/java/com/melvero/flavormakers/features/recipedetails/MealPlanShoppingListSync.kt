/*
 * Loads the meal-plan preferences and syncs the model's shopping lists only when
 * mealPlanGenerateShoppingList is exactly true; null preferences, null or false skip it.
 */
package com.melvero.flavormakers.features.recipedetails

class MealPlanShoppingListSync(
    private val model: RecipeDetailsViewModel
) {

    suspend operator fun invoke() {
        val mealPlanPreferences = model.mealPlanPreferencesRepository.get()
        val mealPlanGenerateShoppingList = mealPlanPreferences?.mealPlanGenerateShoppingList
        if (mealPlanGenerateShoppingList == true) {
            model.syncShoppingLists()
        }
    }
}
