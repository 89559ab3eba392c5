/*
 * Serves videos from the remote data source: paged tag-filtered listings, the listing from getVr,
 * single videos by id and videos for an article. getVr, the id lookup and refreshVideoUrl run on
 * the io dispatcher, while the other calls run on the caller's context. refreshVideoUrl only
 * refetches a video when its URL is reported expired.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.local.cache.SingleValueCache
import com.melvero.flavormakers.data.source.remote.mccormick.VideoRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.response.enums.SortType
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Video
import kotlinx.coroutines.withContext

class VideoRepository(
  private val cache: SingleValueCache<Video>,
  private val dataSource: VideoRemoteDataSource,
  private val dispatcherMap: DispatcherMap
) : IVideoRepository {

  override suspend fun getBy(page: Int, sort: SortType): List<Video>? =
    dataSource.fetchBy(
      page,
      20,
      false,
      sort,
      "tags:\"website flavor makers\""
    )



  override suspend fun getVr() = withContext(dispatcherMap.io) {
    return@withContext dataSource.fetchBy(
      0,
      20,
      true,
      SortType.RECENT,
      ""
    )
  }

  override suspend fun getBy(videoId: String): Video? = withContext(dispatcherMap.io) {
    return@withContext dataSource.fetchBy(videoId)
  }

  /**
   * An empty result is turned into null, so callers handle one no-results case.
   */
  override suspend fun getBy(articleId: String, page: Int): List<Video>? =
    dataSource.fetchBy(articleId, page)?.let { if(it.isEmpty()) null else it }

  override suspend fun refreshVideoUrl(videoUrl: String, videoContentId: String): String =
    withContext(dispatcherMap.io) {
      try {
        if (dataSource.isVideoUrlExpired(videoUrl)) {
          // A missing video or null URL falls back to the current URL.
          return@withContext getBy(videoContentId)?.videoUrl ?: videoUrl
        }

        return@withContext videoUrl
      } catch (exception: Exception) {
        return@withContext videoUrl
      }
    }

}
