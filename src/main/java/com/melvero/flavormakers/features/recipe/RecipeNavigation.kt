/*
 * Lists navigation calls that each take the recipe, plus a collection for editing a bookmark or
 * two flags for saving; implementations decide how each destination is reached.
 */
package com.melvero.flavormakers.features.recipe

import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe

/**
 * Destinations that RecipeViewModel can open.
 */
interface RecipeNavigation {

    fun navigateToEditRecipeBookmark(recipe: Recipe, collection: Collection)

    fun navigateToRecipeDetails(recipe: Recipe)

    fun navigateToRecipeDialog(recipe: Recipe)

    fun navigateToSaveRecipe(showSaved: Boolean, recipe: Recipe, openedFromDeeplink: Boolean)
}
