/*
 * Handles taps on an article by optionally logging an analytics event and then delegating to the
 * injected navigation.
 */
package com.melvero.flavormakers.features.article

import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.model.Article
import com.melvero.flavormakers.features.viewallarticles.ArticleNavigation

class ArticleViewModel(
    val article: Article,
    val navigation: ArticleNavigation,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    fun onArticleClicked() {
        // The event is logged only when the article has a link. Navigation below still runs when
        // link is null.
        article.link?.let { url ->
            analyticsLogger.logEvent(
                AnalyticsLogger.Event.ARTICLES_DETAILS,
                AnalyticsLogger.ParameterName.ARTICLE_URL to url
            )
        }

        navigation.navigateToArticleDetails(article)
    }
}
