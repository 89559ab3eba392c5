/*
 * Fetches either a feed or its content from the API by feed id, with an optional authorization
 * token. Both calls run inside performRequestSafely from RemoteDataSource, which is given the
 * HttpException factory. Each call unwraps the response's content before handing it to its own
 * factory.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.data.source.remote.mccormick.response.FeedContentResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.FeedResponse
import com.melvero.flavormakers.domain.model.Feed
import com.melvero.flavormakers.domain.model.FeedContent
import com.melvero.flavormakers.domain.model.factory.ModelFactory
import retrofit2.HttpException

internal class FeedRetrofitDataSource(
    private val api: McCormickApi,
    private val feedFactory: ModelFactory<FeedResponse, Feed>,
    private val feedContentFactory: ModelFactory<FeedContentResponse, FeedContent>,
    exceptionFactory: ModelFactory<HttpException, out Exception>
) : RemoteDataSource(exceptionFactory), FeedRemoteDataSource {

    override suspend fun fetch(authorizationToken: String?, feedId: String): Feed {
        return performRequestSafely {
            // Only the inner content, a FeedResponse, is passed to feedFactory. The outer response
            // object is never mapped.
            api.fetchFeed(authorizationToken, feedId)
                .content
                .run(feedFactory::make)
        }
    }

    override suspend fun fetchContent(
        authorizationToken: String?,
        feedId: String
    ): FeedContent {
        return performRequestSafely {
            // This follows the same path as fetch, with the same token and feed id, but the
            // content is mapped to FeedContent by feedContentFactory.
            api.fetchFeedContent(authorizationToken, feedId)
                .content
                .run(feedContentFactory::make)
        }
    }

}
