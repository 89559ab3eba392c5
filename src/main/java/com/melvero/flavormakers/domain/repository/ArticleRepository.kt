package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.local.cache.DetailedArticleCache
import com.melvero.flavormakers.data.source.local.cache.ListCache
import com.melvero.flavormakers.data.source.remote.mccormick.ArticleRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.response.enums.SortType
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Article
import kotlinx.coroutines.withContext

/**
 * Repository implementation for logic regarding Articles.
 *
 * @property cache list cache to optimize waiting times for responses.
 * @property dataSource a wrapper facade for all network requests.
 * @property detailedCache cache to optimize waiting times for detailed articles.
 * @property dispatcher a dispatcher picker.
 *
 * @constructor Creates a new [IArticleRepository].
 */
class ArticleRepository(
    private val cache: ListCache<Article>,
    private val dataSource: ArticleRemoteDataSource,
    private val detailedCache: DetailedArticleCache,
    private val dispatcher: DispatcherMap,
) : IArticleRepository {

    override suspend fun getDetailedArticle(id: String): Article? =
        withContext(dispatcher.io) {
            // A null remote result is not cached, so the next call tries the network again.
            val cachedArticle = detailedCache.get(id)

            // only hit the network when nothing is cached yet
            cachedArticle ?: dataSource.fetchDetailedBy(id)?.also { remoteArticle ->
                detailedCache[id] = remoteArticle
            }
        }

    override suspend fun getMostRecent(page: Int): List<Article>? {
        val ATTEMPTED_COUNT = page * ATTEMPTED_PAGE_SIZE

        // A cached page is used only when it is complete. For example, page 2 needs at least 30
        // cached items and returns items 20 to 29. A partly cached page goes to the network.
        val cachedArticles: List<Article>? =
            if (cache.items.size >= ATTEMPTED_COUNT + ATTEMPTED_PAGE_SIZE)
                cache.items.subList(fromIndex = ATTEMPTED_COUNT, toIndex = ATTEMPTED_COUNT + ATTEMPTED_PAGE_SIZE)
            else null

        // The raw response is added to the cache before removing duplicate ids. The caller gets at
        // most PAGE_SIZE items. A null response returns null and leaves the cache unchanged.
        return cachedArticles
            ?: dataSource.fetchBy(page = page, pageSize = PAGE_SIZE, sortType = SortType.RECENT)
                ?.also { remoteArticles ->
                    cache += remoteArticles
                }
                ?.distinctBy { it.id }
                ?.take(PAGE_SIZE)
    }

    /**
     * Cache offsets use ATTEMPTED_PAGE_SIZE but requests use PAGE_SIZE. Changing only one shifts
     * which cached items belong to a page.
     */
    companion object {
        private const val ATTEMPTED_PAGE_SIZE: Int = 10
        private const val PAGE_SIZE: Int = 10
    }
}
