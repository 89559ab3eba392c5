/*
 * Declares reading and casting a contest vote, each keyed by contestId with an optional
 * authorization token and returning a non-null VoteResponse.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.request.ContestVoteRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.response.VoteResponse

interface CompetitionRemoteDataSource {
    suspend fun getVoteInfo(authorizationToken: String?, contestId: String, uuid: String): VoteResponse
    suspend fun vote(authorizationToken: String?, contestId: String, requestBody: ContestVoteRequestBody): VoteResponse
}
