/*
 * Submits a vote for a candidate through the view model's use case, then derives the vote button's
 * label from the returned tallies for the current recipe. The lambda passed to the use case opens
 * the share-competition screen. The use case decides when that lambda runs. Afterwards the action
 * posts the label, ends the loading state and toggles the enabled flag.
 */
package com.melvero.flavormakers.features.recipedetails

import android.content.Context
import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.model.Contest
import com.melvero.flavormakers.domain.model.VotingType
import com.melvero.flavormakers.features.competition.RecipeCandidate
import kotlin.math.roundToInt

class VoteRecipeAction(
    private val model: RecipeDetailsViewModel,
    private val candidate: RecipeCandidate,
    private val contest: Contest,
    private val context: Context
) {

    suspend fun vote() {
        val voteRecipeResult =
            model.voteRecipeUseCase.invoke(candidate, {
                model.navigation.navigateToShareCompetition(
                    contest,
                    candidate
                )
            })

        val votesResponse = voteRecipeResult.recipes.firstOrNull { it.recipeId == model.recipe.id }
        var buttonText = votesResponse?.count.toString()
        // When no entry matches the recipe id, the safe calls yield null, and toString() renders
        // both texts as "null". A percentage of 42.6 becomes "43".
        val votePercentage = votesResponse?.percentage?.roundToInt().toString()

        when (contest.votingType) {
            VotingType.PERCENTAGE -> {
                buttonText = context.getString(R.string.recipe_simple_percentage, votePercentage)
            }
            VotingType.COUNT -> buttonText = votesResponse?.count.toString()
        }

        model._buttonText.postValue(buttonText)
        model._loadingVoteButton.postValue(false)
        // Flips the current enabled flag; when it has no value yet, null is posted.
        model._enabledVoteButton.postValue(model._enabledVoteButton.value?.not())
    }
}
