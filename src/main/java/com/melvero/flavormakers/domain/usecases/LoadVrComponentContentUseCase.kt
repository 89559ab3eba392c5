/*
 * Builds VR component data from a locally stored feed: the feed title, the component's zero-based
 * index in the feed's component list, and the feed's analyticsLastUpdated value.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.model.VrComponentContent
import com.melvero.flavormakers.domain.repository.IFeedRepository

class LoadVrComponentContentUseCase(
    private val feedRepository: IFeedRepository
) {
    @Throws(Exception::class)
    suspend fun execute(
        feedId: String,
        componentId: String
    ): VrComponentContent {
        val feedAndContent = feedRepository.getLocalFeedAndContent(feedId)
        val component = feedAndContent.getComponent(componentId)
        // indexOf returns -1 if the list holds no equal component.
        val totalComponent = feedAndContent.components.indexOf(component)
        val analyticsLastUpdated = feedAndContent.analyticsLastUpdated

        return VrComponentContent(feedAndContent.title, totalComponent, analyticsLastUpdated)
    }
}
