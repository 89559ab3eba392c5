/*
 * Fetches and submits loyalty data through McCormickApi for an authorization token, as the
 * Retrofit-backed LoyaltyRemoteDataSource. Every call runs inside performRequestSafely from
 * RemoteDataSource, and the HTTP exception factory is handed to that base class. Response content
 * is unwrapped, and point-activity responses are turned into domain resolutions by the injected
 * loyalty factory.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.data.source.remote.mccormick.request.LoyaltyPointsRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.response.LoyaltyPointsActivityResponse
import com.melvero.flavormakers.domain.model.LoyaltyActivity
import com.melvero.flavormakers.domain.model.LoyaltyActivityName
import com.melvero.flavormakers.domain.model.LoyaltyIMadeActivitiesResponse
import com.melvero.flavormakers.domain.model.LoyaltyPointsResolution
import com.melvero.flavormakers.domain.model.factory.ModelFactory
import retrofit2.HttpException

internal class LoyaltyRetrofitDataSource(
    private val api: McCormickApi,
    private val loyaltyFactory: ModelFactory<LoyaltyPointsActivityResponse, LoyaltyPointsResolution>,
    exceptionFactory: ModelFactory<HttpException, out Exception>
) : RemoteDataSource(exceptionFactory), LoyaltyRemoteDataSource {

    /**
     * Only the activitiesResponse part of the content is returned. It is read from the result
     * after performRequestSafely returns, not inside the guarded block.
     */
    override suspend fun getLoyaltyIMadeItRecipeList(
        authorizationToken: String,
        loyaltyActivityName: LoyaltyActivityName
    ): LoyaltyIMadeActivitiesResponse = performRequestSafely {
        api.getLoyaltyIMadeRecipeList(authorizationToken, loyaltyActivityName)
    }.content
        .activitiesResponse

    /**
     * The return type is inferred from the response content, and no domain mapping is applied.
     */
    override suspend fun getUserLoyaltyPointBalance(authorizationToken: String) =
        performRequestSafely {
            api.getUserLoyaltyPointBalance(authorizationToken)
        }.content

    /**
     * Returns null when the response content is null or an empty list, so callers never receive an
     * empty list. Otherwise each activity response becomes one resolution; for example, two
     * responses yield a two-element list.
     */
    override suspend fun sendLoyaltyPointsAction(
        authorizationToken: String,
        loyaltyActivities: List<LoyaltyActivity>
    ): List<LoyaltyPointsResolution>? =
        performRequestSafely {
            api.sendLoyaltyPointsActivity(
                authorizationToken,
                LoyaltyPointsRequestBody(loyaltyActivities)
            ).content
                ?.takeIf { it.isNotEmpty() }
                ?.map { loyaltyFactory.make(it) }
        }
}
