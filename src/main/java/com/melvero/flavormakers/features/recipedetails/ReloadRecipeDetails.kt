/*
 * Suspends while asking the view model to load the recipe details again.
 */
package com.melvero.flavormakers.features.recipedetails

class ReloadRecipeDetails(
    private val model: RecipeDetailsViewModel
) {

    suspend operator fun invoke() {
        model.loadRecipeDetails()
    }
}
