/*
 * Implements contest voting over McCormickApi and runs each call through performRequestSafely from
 * the RemoteDataSource base, which receives the factory for exceptions built from HttpException.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.data.source.remote.mccormick.request.ContestVoteRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.response.VoteResponse
import com.melvero.flavormakers.domain.model.factory.ModelFactory
import retrofit2.HttpException

class CompetitionRetrofitDataSource(
    private val api: McCormickApi,
    exceptionFactory: ModelFactory<HttpException, out Exception>,
) : RemoteDataSource(exceptionFactory), CompetitionRemoteDataSource {

    /**
     * Both methods return only the content field of the API wrapper, and the token, contestId and
     * uuid pass to the API unchanged.
     */
    override suspend fun getVoteInfo(authorizationToken: String?, contestId: String, uuid: String): VoteResponse =
        performRequestSafely { api.getVoteData(authorizationToken, contestId, uuid).content }

    override suspend fun vote(
        authorizationToken: String?,
        contestId: String,
        requestBody: ContestVoteRequestBody,
    ): VoteResponse = performRequestSafely { api.vote(authorizationToken, contestId, requestBody).content }
}
