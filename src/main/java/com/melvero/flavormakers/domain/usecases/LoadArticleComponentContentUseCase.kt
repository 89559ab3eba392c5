/*
 * Builds the content for one article component of a locally stored feed: it loads the feed, keeps
 * the component's valid articles, and packs at most five of them with the component's titles, its
 * position and the feed's analytics timestamp.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.model.ArticleComponentContent
import com.melvero.flavormakers.domain.repository.IFeedRepository

class LoadArticleComponentContentUseCase(private val feedRepository: IFeedRepository) {

    suspend fun execute(
        feedId: String,
        componentId: String
    ): ArticleComponentContent {
        val feed = feedRepository.getLocalFeedAndContent(feedId)
        val articles = feed
            .content
            .getValidArticlesForComponent(componentId)
        val component = feed.getComponent(componentId)

        return ArticleComponentContent(
            title = component.content?.title.orEmpty(),
            filteredArticles = articles.take(MAX_COMPONENT_COUNT),
            viewAllTitle = component.content?.viewAllTitle,
            shouldShowViewAllButton = (articles.size > MAX_COMPONENT_COUNT),
            feedTitle = feed.title,
            section = feed.components.indexOf(component),
            lastUpdated = feed.analyticsLastUpdated
        )
    }

    companion object {
        private const val MAX_COMPONENT_COUNT = 5
    }
}
