/*
 * Declares the single callback that opens an article's details.
 */
package com.melvero.flavormakers.features.article

import com.melvero.flavormakers.domain.model.Article

interface ArticleNavigation {
    fun navigateToArticleDetails(article: Article)
}
