/*
 * Immutable article component state; its defaults describe an empty list with no view-all button
 * until content loads.
 */
package com.melvero.flavormakers.features.feed.components.article

import com.melvero.flavormakers.domain.model.Article

data class ArticleComponentState(
    val title: String = "",
    val viewAllTitle: String? = null,
    val filteredArticles: List<Article> = emptyList(),
    val shouldShowViewAllButton: Boolean = false
)
