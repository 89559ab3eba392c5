/*
 * Loads one asset for a resource key from a locally stored feed, using the first asset id mapped
 * to that key. Video assets get a refreshed source URL from the video repository and are returned
 * as a copy; other types are returned as stored.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.enums.AssetType
import com.melvero.flavormakers.domain.model.Asset
import com.melvero.flavormakers.domain.repository.IFeedRepository
import com.melvero.flavormakers.domain.repository.IVideoRepository

class LoadAssetComponentContentUseCase(
    private val feedRepository: IFeedRepository,
    private val videoRepository: IVideoRepository
) {

    suspend fun execute(
        feedId: String,
        resourceKey: String
    ): Asset {
        val feed = feedRepository.getLocalFeedAndContent(feedId)
        val assetId = feed.content.resourceMap[resourceKey]?.firstOrNull()
        // first throws NoSuchElementException when no asset's id equals assetId, which is null
        // when the key is absent or maps to an empty list.
        val asset = feed.content.assets.first { it.id == assetId }
        return if (asset.type == AssetType.VIDEO) {
            val url =
                videoRepository.refreshVideoUrl(asset.source, asset.id)
            asset.copy(source = url)
        } else asset
    }
}
