/*
 * Toggles the user's vote on a contest recipe through the contest repository, logs a vote or
 * unvote analytics event, and runs a one-time share prompt on the first vote. invoke reads the
 * voted-id set before calling vote, so one call casts a vote when the recipe is absent from that
 * set and withdraws it when present. Contest lookups scan every repository contest for one whose
 * recipes include the candidate's id.
 */
package com.melvero.flavormakers.features.competition

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.FlavorMakerAnalyticsLogger
import com.melvero.flavormakers.domain.model.Contest
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.ContestRepository
import kotlinx.coroutines.coroutineScope

class VoteContestRecipeUseCase(
    private val contestRepository: ContestRepository,
    private val analyticsLogger: FlavorMakerAnalyticsLogger
) {

    suspend operator fun invoke(recipeCandidate: RecipeCandidate, onFirstVote: () -> Unit) = coroutineScope {
        val recipeId = recipeCandidate.recipe.id
        // Read before the repository call so the direction of the toggle reflects the state prior
        // to this action.
        val isUnvoting: Boolean = isAlreadyVoted(recipeId)
        val votedResponse = contestRepository.vote(
            contestId = getContest(recipeCandidate)?.id.orEmpty(),
            recipeId = recipeId,
            isVote = isUnvoting.not()
        )
        analyticsLogger.logEvent(
            event = if (isUnvoting) AnalyticsLogger.Event.COMPETITION_UNVOTE else AnalyticsLogger.Event.COMPETITION_VOTE,
            AnalyticsLogger.ParameterName.RECIPE_ID to recipeId
        )
        // Checked on every call, unvotes included; registering first keeps onFirstVote from firing
        // again on a later call.
        if (contestRepository.isFirstVote) {
            contestRepository.registerFirstVote()
            analyticsLogger.logEvent(AnalyticsLogger.Event.COMPETITION_SHARE_ASK)
            onFirstVote()
        }
        votedResponse
    }

    fun containsVote(recipeCandidate: RecipeCandidate): Boolean {
        // True when any recipe of the candidate's contest, not only this one, is among the voted
        // ids; false when no contest contains it.
        return getContest(recipeCandidate)?.recipes?.firstOrNull { contestRepository.votedRecipesIds.contains(it.id) } != null
    }

    fun getContest(recipeCandidate: RecipeCandidate): Contest? {
        return getContest(recipeCandidate.recipe)
    }

    fun isAlreadyVoted(recipeId: String): Boolean {
        return contestRepository.votedRecipesIds.contains(recipeId)
    }

    fun getContest(recipe: Recipe): Contest? {
        // Returns the first contest listing a recipe with the same id, or null when none does.
        return contestRepository.contests.find { contest -> contest.recipes.find { it.id == recipe.id } != null }
    }
}
