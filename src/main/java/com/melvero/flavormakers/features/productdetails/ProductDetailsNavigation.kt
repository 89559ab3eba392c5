/*
 * Declares the destinations reachable from product details, on top of back-stack and connectivity
 * navigation, each keyed by a recipe, a recipe list or a product id.
 */
package com.melvero.flavormakers.features.productdetails

import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.features.connectivity.ConnectivityNavigation
import com.melvero.flavormakers.navigation.BackStackNavigation

interface ProductDetailsNavigation : BackStackNavigation, ConnectivityNavigation {
    fun navigateToRecipeDetails(recipe: Recipe)
    fun navigateToProductSmartLabel(productId: String)
    fun navigateToProductWhereToBuy(productId: String)
    fun navigateToRelatedRecipes(recipes: List<Recipe>)
    fun navigateToSaveRecipe(openLoginIfUnauthorized: Boolean, recipe: Recipe, isSavedRecipe: Boolean)
}
