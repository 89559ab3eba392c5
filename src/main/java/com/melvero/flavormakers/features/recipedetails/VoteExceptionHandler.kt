/*
 * A Cause-consuming function that reports the error through the view model, then clears the vote
 * button's loading state.
 */
package com.melvero.flavormakers.features.recipedetails

import com.melvero.flavormakers.connectivity.Cause

class VoteExceptionHandler(private val viewModel: RecipeDetailsViewModel) : (Cause) -> Unit {
    override fun invoke(cause: Cause) {
        viewModel.handleError(cause)
        viewModel._loadingVoteButton.postValue(false)
    }
}
