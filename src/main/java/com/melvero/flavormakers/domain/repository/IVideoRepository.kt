package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.remote.mccormick.response.enums.SortType
import com.melvero.flavormakers.domain.model.Video

interface IVideoRepository {
    /**
     * Declared empty so that extensions can target IVideoRepository.Companion.
     */
    companion object

    suspend fun getBy(page: Int, sort: SortType): List<Video>
    suspend fun getBy(id: String): Video
    suspend fun getBy(id: String, videoType: Int): List<Video>
    suspend fun getVr(): List<Video>
    /**
     * May return null instead of a refreshed URL.
     */
    suspend fun refreshVideoUrl(id: String, url: String): String?
}
