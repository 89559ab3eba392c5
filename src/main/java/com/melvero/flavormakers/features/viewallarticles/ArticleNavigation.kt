/*
 * Declares the one callback that opens an article's detail screen.
 */
package com.melvero.flavormakers.features.viewallarticles

import com.melvero.flavormakers.domain.model.Article

interface ArticleNavigation {

    fun navigateToArticleDetails(article: Article)
}
