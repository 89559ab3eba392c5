/*
 * Groups a titled list of articles with view-all, feed-title, section and last-updated display
 * data.
 */
package com.melvero.flavormakers.domain.model

data class ArticleComponentContent(
    val title: String,
    val filteredArticles: List<Article>,
    val viewAllTitle: String?,
    val shouldShowViewAllButton: Boolean,
    val feedTitle: String?,
    val section: Int,
    val lastUpdated: String,
)
