/*
 * Coordinates contest data and voting for the app. Contest lists come from a forced configuration
 * refresh and are held in a list cache, while votes go to the remote competition source. Each vote
 * response replaces the voted recipe ids kept in preferences, and the first-vote flag also lives
 * in preferences.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.local.cache.ListCache
import com.melvero.flavormakers.data.source.remote.mccormick.CompetitionRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.request.ContestVoteRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.response.VoteResponse
import com.melvero.flavormakers.domain.model.Contest

class ContestRepository(
    private val preferenceRepository: IPreferenceRepository,
    private val contestsCache: ListCache<Contest>,
    private val authenticationRepository: IAuthenticationRepository,
    private val competitionRemoteDataSource: CompetitionRemoteDataSource,
    private val configurationRepository: IConfigurationRepository,
) {

    val isFirstVote: Boolean
        get() = preferenceRepository.isFirstVote

    val contests: List<Contest>
        get() = contestsCache.items

    val votedRecipesIds: Set<String>
        get() = preferenceRepository.votedRecipesIds

    /**
     * Identifies the caller by both the access token, which may be null, and the app UUID from
     * preferences.
     */
    suspend fun fetchVoteInfo(contestId: String): VoteResponse {
        val appUUID = preferenceRepository.appUUID
        return competitionRemoteDataSource.getVoteInfo(
            authenticationRepository.getAccessTokenOrNull(),
            contestId,
            appUUID
        )
    }

    /**
     * The forced refresh can still return the stored configuration if the remote call fails, and a
     * null contests list leaves the cache's previous list in place.
     */
    suspend fun fetchContests() {
        configurationRepository.getConfiguration(true).contests?.let { contests ->
            save(contests)
        }
    }


    suspend fun vote(contestId: String, recipeId: String, isVote: Boolean): VoteResponse{
        val appUUID = preferenceRepository.appUUID
        val body = ContestVoteRequestBody(appUUID, recipeId, isVote)
        return competitionRemoteDataSource.vote(
            authorizationToken = authenticationRepository.getAccessTokenOrNull(),
            contestId = contestId,
            requestBody = body
        ).also { response -> saveLocallyVotedRecipe(response) }
    }

    fun save(contests: List<Contest>) {
        contestsCache.items = contests
    }

    /**
     * Overwrites rather than merges: the id list in the response becomes the whole local set, with
     * duplicates collapsed by toSet.
     */
    private fun saveLocallyVotedRecipe(response: VoteResponse) {
        preferenceRepository.votedRecipesIds = response.userVotedRecipeIds.toSet()
    }

    /**
     * Only clears the flag; nothing in this class sets it back to true.
     */
    fun registerFirstVote() {
        preferenceRepository.isFirstVote = false
    }
}
