package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.remote.mccormick.response.enums.SortType
import com.melvero.flavormakers.domain.model.Video

interface IVideoRepository {
    suspend fun getBy(page: Int, sort: SortType): List<Video>?
    suspend fun getBy(id: String): Video?
    suspend fun getBy(id: String, videoType: Int): List<Video>?
    suspend fun getVr(): List<Video>?
    /**
     * Falls back to the given URL when it cannot be refreshed.
     */
    suspend fun refreshVideoUrl(videoUrl: String, videoContentId: String): String

    /**
     * Declared empty so that extensions can target IVideoRepository.Companion.
     */
    companion object
}
