/*
 * Declares the navigation for the video details screen: back-stack moves plus opening a recipe.
 */
package com.melvero.flavormakers.features.videodetails

import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.navigation.BackStackNavigation

interface VideoDetailsNavigation : BackStackNavigation {
    fun navigateToRecipeDetails(recipe: Recipe)
}
