/*
 * Builds product component content from the locally stored feed. The valid products for the
 * component come from the feed content, while the title, section index and analytics timestamp
 * come from the feed and its component entry.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.model.ProductComponentContent
import com.melvero.flavormakers.domain.repository.IFeedRepository

class LoadProductComponentContentUseCase(private val feedRepository: IFeedRepository) {
    suspend fun execute(
        feedId: String,
        componentId: String
    ): ProductComponentContent {
        val localFeed = feedRepository.getLocalFeedAndContent(feedId)
        val products = localFeed.content.getValidProductsForComponent(componentId)
        val feedComponent = localFeed.getComponent(componentId)

        // Title stays null when the component has no content.
        return ProductComponentContent(
            title = feedComponent.content?.title,
            products = products,
            feedTitle = localFeed.title,
            section = localFeed.components.indexOf(feedComponent),
            lastUpdated = localFeed.analyticsLastUpdated,
        )
    }
}
