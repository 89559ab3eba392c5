/*
 * Hides the shopping-list progress indicator by posting false to the view model.
 */
package com.melvero.flavormakers.features.recipedetails

class ToggleAllIngredientsCompletion(private val viewModel: RecipeDetailsViewModel) {
    suspend fun complete() {
        viewModel._shoppingListProgressIsVisible.postValue(false)
    }
}
