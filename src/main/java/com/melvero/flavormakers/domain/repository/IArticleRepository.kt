/*
 * Suspending lookups of one article by id and of the latest articles, both nullable.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.domain.model.Article

interface IArticleRepository {
    suspend fun getDetailedArticle(articleId: String): Article?
    suspend fun getMostRecent(limit: Int): List<Article>?
}
