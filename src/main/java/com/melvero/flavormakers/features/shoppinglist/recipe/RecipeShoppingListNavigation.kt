/*
 * Navigation for the recipe shopping list screen: back-stack moves plus opening a recipe's
 * details.
 */
package com.melvero.flavormakers.features.shoppinglist.recipe

import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.navigation.BackStackNavigation

interface RecipeShoppingListNavigation : BackStackNavigation {

    fun navigateToRecipeDetails(recipe: Recipe)
}
