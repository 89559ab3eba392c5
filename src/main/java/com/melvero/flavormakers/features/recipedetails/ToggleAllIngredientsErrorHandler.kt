/*
 * Handles a failure Cause by hiding the shopping-list progress indicator, then passing the cause
 * to the view model's handleError.
 */
package com.melvero.flavormakers.features.recipedetails

import com.melvero.flavormakers.connectivity.Cause

class ToggleAllIngredientsErrorHandler(private val viewModel: RecipeDetailsViewModel) {

    suspend fun handle(cause: Cause) {
        viewModel._shoppingListProgressIsVisible.postValue(false)
        viewModel.handleError(cause)
    }
}
