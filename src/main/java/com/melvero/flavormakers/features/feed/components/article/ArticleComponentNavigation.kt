/*
 * Navigation actions the article view model triggers: the full article list or one article's
 * details.
 */
package com.melvero.flavormakers.features.feed.components.article

import com.melvero.flavormakers.domain.model.Article

interface ArticleComponentNavigation {
    fun navigateToViewAllArticles()
    fun navigateToArticleDetails(article: Article)
}
