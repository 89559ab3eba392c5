/*
 * Navigation targets reachable from the save-recipe flow, on top of the back-stack moves it
 * inherits.
 */
package com.melvero.flavormakers.features.saverecipe

import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.navigation.BackStackNavigation

interface SaveRecipeNavigation : BackStackNavigation {
    fun navigateToAppReviewFlow()
    fun navigateToCreateCollection(recipe: Recipe)
    fun navigateToAddToCollection(recipe: Recipe)
    fun navigateToMealPlanShoppingListDialog(date: String)
}
