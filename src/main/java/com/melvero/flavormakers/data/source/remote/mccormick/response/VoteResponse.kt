package com.melvero.flavormakers.data.source.remote.mccormick.response

/**
 * A contest's vote totals per recipe and the ids of the recipes this user voted for.
 */
data class VoteResponse(
    val recipes: List<RecipeVoteResponse>,
    val userVotedRecipeIds: List<String>
)
