/*
 * Fetches one page of recommendations from the API and turns the response content into a domain
 * Recommendation with the injected factory. The call runs inside the inherited
 * performRequestSafely. If the request fails with an HttpException, the caller gets the exception
 * that the injected exception factory builds instead.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.data.source.remote.mccormick.response.RecommendationResponse
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Recommendation
import com.melvero.flavormakers.domain.model.factory.ModelFactory

import retrofit2.HttpException

internal class RecommendationRetrofitDataSource constructor(
    private val api: McCormickApi,
    factory: ModelFactory<in RecommendationResponse, Recommendation>,
    exceptionFactory: ModelFactory<in HttpException, out Exception>,
) : RecommendationRemoteDataSource, RemoteDataSource(exceptionFactory) {

    /**
     * The in-projected factory is cast to an invariant type so that make can be called with the
     * response content.
     */
    @Suppress("UNCHECKED_CAST")
    private val factory: ModelFactory<RecommendationResponse, Recommendation> =
        factory as ModelFactory<RecommendationResponse, Recommendation>

    override suspend fun fetch(
        authToken: String,
        limit: Int,
        mealType: MealType,
        previousCursor: String?
    ): Recommendation = performRequestSafely {
        api.fetchRecommendation(
            authorizationToken = authToken,
            limit = limit,
            mealType = mealType.toString(),
            cursor = previousCursor
        ).content.run {
            factory.make(this)
        }
    }
}
