package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.model.ArticleComponentContent
import com.melvero.flavormakers.domain.repository.IFeedRepository

class LoadArticleComponentContentUseCase(private val feedRepository: IFeedRepository) {

    /**
     * Returns at most five valid articles; showButton is set only when more exist. For example,
     * seven articles give five shown plus the button.
     */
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
            articles = articles.take(MAX_COMPONENT_COUNT),
            viewAllTitle = component.content?.viewAllTitle,
            showButton = (articles.size > MAX_COMPONENT_COUNT),
            feedId = feed.title,
            feedIndexFromStart = feed.components.indexOf(component),
            analyticsLastUpdated = feed.analyticsLastUpdated
        )
    }

    companion object {
        /**
         * Also the threshold above which showButton becomes true.
         */
        private const val MAX_COMPONENT_COUNT = 5
    }
}
