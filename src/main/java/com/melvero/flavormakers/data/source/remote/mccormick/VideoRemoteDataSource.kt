/*
 * Declares suspending video lookups by id, by user and page, or by page with limit, country flag
 * and sort order. It also declares a check for whether a video URL has expired.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.response.enums.SortType
import com.melvero.flavormakers.domain.model.Video

interface VideoRemoteDataSource {

    suspend fun fetchBy(videoId: String): Video?

    suspend fun fetchBy(
        userId: String,
        page: Int
    ): List<Video>?

    suspend fun fetchBy(
        page: Int,
        limit: Int,
        country: Boolean,
        sortBy: SortType,
        userId: String
    ): List<Video>?

    suspend fun isVideoUrlExpired(url: String): Boolean
}
