/*
 * Assembles web-view component data from a locally stored feed, replacing each missing text field
 * with an empty string.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.enums.AssetType
import com.melvero.flavormakers.domain.model.WebViewComponentContent
import com.melvero.flavormakers.domain.repository.IFeedRepository

class LoadWebViewComponentContentUseCase(private val feedRepository: IFeedRepository) {

    @Throws(Exception::class)
    suspend operator fun invoke(feedId: String, componentId: String): WebViewComponentContent {
        val feedAndContent = feedRepository.getLocalFeedAndContent(feedId)
        val component = feedAndContent.getComponent(componentId)
        // A missing key gives null, but first() throws NoSuchElementException when the component
        // maps to an empty collection.
        val resourceId = feedAndContent.content.resourceMap[componentId]?.first()
        // Only an IMAGE asset whose id equals that first mapped resource counts; with no match the
        // source becomes an empty string.
        val imageSource = feedAndContent.content.assets.firstOrNull {
            it.id == resourceId && it.type == AssetType.IMAGE
        }?.source.orEmpty()

        return WebViewComponentContent(
            component.content?.title.orEmpty(),
            component.content?.description.orEmpty(),
            component.content?.buttonText.orEmpty(),
            component.content?.action.orEmpty(),
            imageSource
        )
    }
}
