/*
 * Feeds a paged list of recent articles to the UI, tracks paging progress in a status stream, and
 * logs and routes article clicks. The view model's paging source stores the parameters and
 * callback of each page request before fetching and clears them only after a successful result.
 * That stored state decides whether a failure is reported as a first-page error or a later-page
 * error, and it lets a retry repeat the failed request.
 */
package com.melvero.flavormakers.features.viewallarticles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Config
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.ARTICLES_DETAILS
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.ARTICLE_URL
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Article
import com.melvero.flavormakers.domain.repository.IArticleRepository
import com.melvero.flavormakers.extensions.filterArticlesWithTitle
import com.melvero.flavormakers.tools.PaginationStatus
import com.melvero.flavormakers.tools.PaginationStatus.ERROR
import com.melvero.flavormakers.tools.PaginationStatus.IDLE
import com.melvero.flavormakers.tools.PaginationStatus.LOADING

@Suppress("EXPERIMENTAL_API_USAGE")
class ViewAllArticlesViewModel(
    private val navigation: ArticleNavigation,
    private val analyticsLogger: AnalyticsLogger,
    repository: IArticleRepository,
    dispatcherMap: DispatcherMap,
    crashReport: CrashReport
) : ConnectionAwareViewModel(dispatcherMap, crashReport) {

    /**
     * A single instance that the paging factory hands out on every create call.
     */
    private val dataSource = ArticlePagingDataSource(repository)

    val articles: LiveData<PagedList<Article>> = buildPagedListLiveData()
    private val _paginationStatus = MutableLiveData<PaginationStatus>()
    val paginationStatus: LiveData<PaginationStatus>
        get() = _paginationStatus


    /**
     * Pages are ten articles each with no placeholders, and the first request also asks for ten.
     */
    fun buildPagedListLiveData(): LiveData<PagedList<Article>> =
        LivePagedListBuilder(object : DataSource.Factory<Int, Article>() {
            override fun create(): DataSource<Int, Article> = dataSource
        }, Config(pageSize = 10, enablePlaceholders = false, initialLoadSizeHint = 10)).build()

    fun onArticleClicked(article: Article) {
        // The analytics event is sent only when the article has a link, but navigation happens
        // either way.
        article.link?.let {
            analyticsLogger.logEvent(ARTICLES_DETAILS, ARTICLE_URL to it)
        }

        navigation.navigateToArticleDetails(article)
    }

    /**
     * Passes false for showError to the parent handling.
     */
    fun onInitialPageLoadError(cause: Cause) {
        super.onLoadException(cause, false)
    }

    /**
     * Uses postValue so it can be called from a background thread.
     */
    fun onLaterPageLoadError() {
        _paginationStatus.postValue(ERROR)
    }

    /**
     * A stored initial request means the first page failed, and none means a later page failed.
     * This works because the state is cleared only after a load succeeds.
     */
    override fun onLoadException(cause: Cause, showError: Boolean) = when (dataSource.initialLoad) {
        null -> onLaterPageLoadError()
        else -> onInitialPageLoadError(cause)
    }

    fun onRetryButtonClicked() = dataSource.retry()

    inner class ArticlePagingDataSource(private val repository: IArticleRepository) : PageKeyedDataSource<Int, Article>() {
        // Set while the first page is loading, and left set if that load fails.
        var initialLoad: Pair<LoadInitialParams<Int>, LoadInitialCallback<Int, Article>>? = null
            private set
        private var laterLoad: Pair<LoadParams<Int>, LoadCallback<Int, Article>>? = null

        // A null repository result becomes an empty list, and articles are filtered by title
        // before they are returned.
        suspend fun load(page: Int): List<Article> =
                (repository.getMostRecent(page)
                    ?.filterArticlesWithTitle()
                    ?: emptyList())
                    .toMutableList()

        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Article>) =
                performRequestSafely {
                    // The request is saved before the fetch so that retry can replay it if the
                    // fetch throws.
                    saveState(params, callback)

                    _paginationStatus.postValue(LOADING)
                    val items = load(0)
                    // Page 0 is loaded first, there is no previous key, and the next key is 1.
                    callback.onResult(items, null, 1)
                    _paginationStatus.postValue(IDLE)

                    resetState()
                }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Article>) {
           // Pages are only loaded forward
        }

        // For example, key 3 loads page 3 and hands back 4 as the next key.
        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Article>) =
                performRequestSafely {
                    saveState(params, callback)

                    _paginationStatus.postValue(LOADING)
                    val key = params.key
                    val items: List<Article> = load(key)
                    callback.onResult(items, key + 1)
                    _paginationStatus.postValue(IDLE)

                    resetState()
                }

        // A failed first page takes priority over a later page. If nothing is stored, retry does
        // nothing.
        fun retry() {
            when (val initialLoad = initialLoad) {
                null -> laterLoad?.let { (params, callback) -> loadAfter(params, callback) }
                else -> loadInitial(initialLoad.first, initialLoad.second)
            }
        }

        fun saveState(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Article>) {
            initialLoad = params to callback
        }

        fun saveState(params: LoadParams<Int>, callback: LoadCallback<Int, Article>){
            laterLoad = params to callback
        }

        // Reached only after onResult, so a failed request keeps its saved state.
        fun resetState() {
            initialLoad = null
            laterLoad = null
        }
    }
}
