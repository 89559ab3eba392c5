/*
 * Loads videos through the API and maps each VideoResponse with the injected factory, dropping
 * entries that map to null. The paged overload passes every filter, the per-user overload leaves
 * them null, and the id lookup keeps the first mapped entry. URL expiry uses a HEAD request on a
 * separate OkHttp client.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.execute
import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.data.source.remote.mccormick.response.VideoResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.enums.SortType
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.domain.model.factory.ModelFactory

import okhttp3.OkHttpClient
import okhttp3.Request

internal class VideoRetrofitDataSource constructor(
    private val api: McCormickApi,
    factory: ModelFactory<in VideoResponse, Video?>,
    private val httpClient: OkHttpClient
) : VideoRemoteDataSource {

    @Suppress("UNCHECKED_CAST")
    private val factory: ModelFactory<VideoResponse, Video?> = factory as ModelFactory<VideoResponse, Video?>

    override suspend fun fetchBy(
        page: Int,
        limit: Int,
        country: Boolean,
        sortBy: SortType,
        userId: String
    ) = api.fetchVideos(
        page = page,
        limit = limit,
        country = country,
        sortBy = sortBy.toString(),
        authorizationToken = userId
    ).content?.mapNotNull { factory.make(it) }

    override suspend fun isVideoUrlExpired(url: String): Boolean {
        // A HEAD request is enough, only the status code is checked.
        val headRequest = Request.Builder()
            .url(url)
            .head()
            .build()
        // Only status 403 counts as expired; any other code, such as 404 or 500, returns false.
        return httpClient.execute(headRequest).code == 403
    }

    /**
     * Empty content becomes null here, whereas the paged overload returns an empty list.
     */
    override suspend fun fetchBy(userId: String, page: Int) = api.fetchVideos(
        page = page,
        authorizationToken = userId,
        country = null, // Optional parameters.
        limit = null, // Optional parameters.
        sortBy = null // Optional parameters.
    ).content?.takeIf { it.isNotEmpty() }?.mapNotNull { factory.make(it) }

    /**
     * Returns null when content is absent, empty, or every entry maps to null.
     */
    override suspend fun fetchBy(videoId: String) = api.fetchVideo(videoId = videoId)
        .content?.takeIf { it.isNotEmpty() }?.mapNotNull { factory.make(it) }?.firstOrNull()
}
