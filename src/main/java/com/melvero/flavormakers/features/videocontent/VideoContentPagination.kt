/*
 * Loads videos for the Paging library, starting at page 0 and moving forward only, and reports
 * progress through VideoPagingMediator. Before each load it stores the params and callback, and a
 * successful delivery clears both. A stored pair therefore marks a request that is still open, and
 * retry replays that request. An empty first page leaves the initial request open, so
 * fallBackInitialLoadTo can still complete it with other items.
 */
package com.melvero.flavormakers.features.videocontent

import androidx.paging.PageKeyedDataSource

import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.tools.PaginationStatus

class VideoContentPagination(
    private val videoPagingMediator: VideoPagingMediator,
    private val load: (pageNumber: Int, onGet: (List<Video>) -> Unit) -> Unit
) : PageKeyedDataSource<Int, Video>() {

    /**
     * Non-null from loadInitial until the first page is delivered, either by load or by
     * fallBackInitialLoadTo.
     */
    var initialLoad: Pair<LoadInitialParams<Int>, LoadInitialCallback<Int, Video>>? = null
        private set
    private var laterLoad: Pair<LoadParams<Int>, LoadCallback<Int, Video>>? = null

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Video>) {
        saveState(params, callback)

        load(0) { items ->
            if (items.isEmpty()) {
                videoPagingMediator.onEmptyResult()
            } else {
                // The previous key is null because nothing precedes page 0, and the next key of 1
                // makes loadAfter request page 1.
                callback.onResult(items, null, 1)

                videoPagingMediator.onInitialLoadingFinished()
                resetState()
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Video>) {
        saveState(params, callback)

        videoPagingMediator.onPaginationStatusChanged(PaginationStatus.LOADING)

        // The key is the page number, so after page 1 arrives the next key passed on is 2.
        load(params.key) { items ->
            callback.onResult(items, params.key + 1)

            videoPagingMediator.onPaginationStatusChanged(PaginationStatus.IDLE)

            resetState()
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Video>) {
        // [NOT_USED] - Pagination moves forwards only
    }

    fun fallBackInitialLoadTo(items: List<Video>, nextPageKey: Int?) {
        initialLoad?.second?.let { callback ->
            callback.onResult(items, null, nextPageKey)
            videoPagingMediator.onInitialLoadingFinished()
            resetState()
        }
    }

    private fun resetState() {
        initialLoad = null
        laterLoad = null
    }

    fun retry() {
        // An open initial load is replayed ahead of an open later load.
        when {
            initialLoad != null -> initialLoad?.let { loadInitial(it.first, it.second) }
            laterLoad != null -> laterLoad?.let { loadAfter(it.first, it.second) }
        }

        videoPagingMediator.onRetry()
    }

    private fun saveState(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Video>) {
        initialLoad = Pair(params, callback)
    }

    private fun saveState(params: LoadParams<Int>, callback: LoadCallback<Int, Video>) {
        laterLoad = Pair(params, callback)
    }
}
