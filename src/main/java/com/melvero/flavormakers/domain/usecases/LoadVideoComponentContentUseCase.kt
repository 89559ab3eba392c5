/*
 * Gathers what a video component of a locally stored feed needs: its title and valid videos, the
 * feed title, its position among the feed's components and the analytics update value.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.model.VideoComponentContent
import com.melvero.flavormakers.domain.repository.IFeedRepository

class LoadVideoComponentContentUseCase(
    private val feedRepository: IFeedRepository
) {
    @Throws(Exception::class)
    suspend fun execute(
        feedId: String,
        componentId: String
    ): VideoComponentContent {
        val feedAndContent = feedRepository.getLocalFeedAndContent(feedId)
        val videoAssets = feedAndContent.content.getValidVideosForComponent(componentId)
        val component = feedAndContent.getComponent(componentId)

        val title = component.content?.title
        // indexOf yields a zero-based position, or -1 when no equal component is in the list.
        val totalComponent = feedAndContent.components.indexOf(component)
        val analyticsLastUpdated = feedAndContent.analyticsLastUpdated

        return VideoComponentContent(title, videoAssets, feedAndContent.title, totalComponent, analyticsLastUpdated)
    }
}
