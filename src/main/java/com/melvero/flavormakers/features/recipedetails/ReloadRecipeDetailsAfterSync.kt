/*
 * Suspends while the view model loads the recipe details again.
 */
package com.melvero.flavormakers.features.recipedetails

class ReloadRecipeDetailsAfterSync(
    private val model: RecipeDetailsViewModel
) {

    suspend operator fun invoke() {
        model.loadRecipeDetails()
    }
}
