/*
 * Models the details dialog as exactly one of loading, error with a cause, or loaded content. The
 * base-class accessors return null or false for every other state.
 */
package com.melvero.flavormakers.features.recipedetails.dialog

import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.domain.model.DetailedRecipe

/**
 * Represent mutually exclusive screen states on the details screen.
 * [RecipeDetailsDialogState.Content] having a corresponding [DetailedRecipe].
 */
sealed class RecipeDetailsDialogState {

    /**
     * Non-null only for Error.
     */
    val errorCause: Cause?
        get() = (this as? Error)?.cause

    val isLoading: Boolean
        get() = this is Loading

    val recipe: DetailedRecipe?
        get() = (this as? Content)?.detailedRecipe

    object Loading : RecipeDetailsDialogState()

    data class Error(val cause: Cause) : RecipeDetailsDialogState()

    data class Content(val detailedRecipe: DetailedRecipe) : RecipeDetailsDialogState()
}
