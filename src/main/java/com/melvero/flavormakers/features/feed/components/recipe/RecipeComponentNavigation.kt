/*
 * Declares the two navigation callbacks the recipe component uses: open one recipe, or open a
 * titled full list.
 */
package com.melvero.flavormakers.features.feed.components.recipe

import com.melvero.flavormakers.domain.model.Recipe

interface RecipeComponentNavigation {

    fun navigateToRecipeDetails(recipe: Recipe)

    fun navigateToViewAllRecipes(title: String, recipes: List<Recipe>)
}
