/*
 * Navigation contract for this screen, adding a return to main on top of recipe navigation.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan.recipe

import com.melvero.flavormakers.features.recipe.RecipeNavigation

interface MealPlanAddRecipeNavigation : RecipeNavigation {
    fun popBackToMain()
}
