/*
 * Implements LoggedInUrlRemoteDataSource by calling McCormickApi.getLoggedInShopUrl and returning
 * the response's content as the URL string.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.domain.model.factory.ModelFactory
import retrofit2.HttpException

internal class LoggedInUrlRetrofitDataSource(
    private val api: McCormickApi,
    exceptionFactory: ModelFactory<in HttpException, out Exception>
) : RemoteDataSource(exceptionFactory), LoggedInUrlRemoteDataSource {
    /**
     * performRequestSafely comes from RemoteDataSource, which receives this class's
     * exceptionFactory; the content field is read from the result it returns.
     */
    override suspend fun getLoggedInShopUrl(authorizationToken: String, endPoint: String) =
        performRequestSafely {
            api.getLoggedInShopUrl(
                authorizationToken = authorizationToken,
                endPoint = endPoint
            )
        }.content
}
