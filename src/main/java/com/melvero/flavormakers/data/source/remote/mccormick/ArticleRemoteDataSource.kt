/*
 * Declares paged article listing with a sort order and a detailed fetch of one article by id, both
 * with nullable results.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.response.enums.SortType
import com.melvero.flavormakers.domain.model.Article

interface ArticleRemoteDataSource {
    suspend fun fetchBy(page: Int, pageSize: Int, sortType: SortType): List<Article>?
    suspend fun fetchDetailedBy(articleId: String): Article?
}
