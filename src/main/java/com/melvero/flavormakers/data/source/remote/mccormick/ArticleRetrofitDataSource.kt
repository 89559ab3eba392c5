/*
 * Fetches articles through the McCormickApi Retrofit service and turns each ArticleResponse into a
 * domain Article with the injected factory. Lists request the LITE return type, and single
 * articles request FULL.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.data.source.remote.mccormick.response.ArticleResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.ResponseWrapper
import com.melvero.flavormakers.data.source.remote.mccormick.response.enums.ReturnType
import com.melvero.flavormakers.data.source.remote.mccormick.response.enums.SortType
import com.melvero.flavormakers.domain.model.Article
import com.melvero.flavormakers.domain.model.factory.ModelFactory

class ArticleRetrofitDataSource(private val api: McCormickApi, private val factory: ModelFactory<ArticleResponse, Article?>) :
    ArticleRemoteDataSource {

    override suspend fun fetchBy(page: Int, pageSize: Int, sortType: SortType): List<Article>? {
        val result: ResponseWrapper<List<ArticleResponse>> =
            api.fetchArticles(page, pageSize, sortType.toString(), ReturnType.LITE.toString())

        // Null content yields null, while responses that the factory maps to null are dropped, so
        // a page can hold fewer than pageSize items.
        return result.content?.mapNotNull { factory.make(it) }
    }

    override suspend fun fetchDetailedBy(articleId: String): Article? {
        val result = api.fetchDetailedArticle(articleId, ReturnType.FULL.toString())

        // The detail endpoint returns a list; only its first element is converted, and null or
        // empty content gives null.
        return result.content?.takeIf { it.isNotEmpty() }?.let { factory.make(it.first()) }
    }
}
