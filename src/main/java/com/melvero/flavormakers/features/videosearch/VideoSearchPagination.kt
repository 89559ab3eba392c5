/*
 * Loads video search results page by page for the Paging library, with page keys counting up from
 * 0 and each page fetched from the repository by query and page number. Each load records its
 * params and callback before fetching and clears them only after a successful result, so retry can
 * replay whichever load was left pending and fallBackInitialLoadTo can finish a stalled first load
 * with given items. Progress is reported through paginationStatus and initialPageLoaded. The
 * nested Factory builds a fresh source from its current query on each create and posts it, so
 * observers can reach the live one.
 */
package com.melvero.flavormakers.features.videosearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.domain.repository.IVideoRepository
import com.melvero.flavormakers.tools.PaginationStatus
import com.melvero.flavormakers.tools.PaginationStatus.ERROR
import com.melvero.flavormakers.tools.PaginationStatus.IDLE
import com.melvero.flavormakers.tools.PaginationStatus.LOADING

class VideoSearchPagination private constructor(
    private val query: String?,
    private val repository: IVideoRepository,
    private val performRequestSafely: (request: suspend () -> Unit) -> Unit
) : PageKeyedDataSource<Int, Video>() {
    private val _paginationStatus = MutableLiveData(IDLE)
    private val _initialPageLoaded = MutableLiveData(false)
    private var initialLoad: Pair<LoadInitialParams<Int>, LoadInitialCallback<Int, Video>>? = null
    private var laterLoad: Pair<LoadParams<Int>, LoadCallback<Int, Video>>? = null

    val paginationStatus: LiveData<PaginationStatus>
        get() = _paginationStatus

    val initialPageLoaded: LiveData<Boolean>
        get() = _initialPageLoaded

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Video>) {
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Video>) {
        // The state is saved before fetching and reset only after onResult, so if load throws, the
        // pair stays set for retry; for example, key 3 fetches page 3 and passes 4 as the next
        // key.
        performRequestSafely {
            saveState(params, callback)
            _paginationStatus.postValue(LOADING)
            val items = load(params.key)
            callback.onResult(items, params.key + 1)
            _paginationStatus.postValue(IDLE)
            resetState()
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Video>
    ) {
        performRequestSafely {
            saveState(params, callback)
            _paginationStatus.postValue(LOADING)
            val items = load(0)
            // A null previous key means Paging never asks for pages before the first one.
            callback.onResult(items, null, 1)
            _paginationStatus.postValue(IDLE)
            resetState()
            _initialPageLoaded.postValue(true)
        }
    }

    fun onError() {
        _paginationStatus.postValue(ERROR)
    }

    fun fallBackInitialLoadTo(items: List<Video>) {
        // Does nothing unless an initial load is still pending; for example, 40 items finish with
        // next key 2, and 45 items finish with no next key.
        initialLoad?.second?.run {
            // Only a whole number of 20-item pages leaves a next page to request
            onResult(items, null, if (items.size % 20 == 0) items.size / 20 else null)
            _paginationStatus.postValue(IDLE)
            resetState()
            _initialPageLoaded.postValue(true)
        }
    }

    fun retry() {
        // A pending initial load takes precedence over a pending later load.
        initialLoad?.let { (params, callback) ->
            loadInitial(params, callback)
        } ?: laterLoad?.let { (params, callback) ->
            loadAfter(params, callback)
        }
    }

    private fun resetState() {
        initialLoad = null
        laterLoad = null
    }

    private suspend fun load(key: Int): List<Video> {
        // A null query gives an empty page without calling the repository, and so does a null
        // repository result.
        val query = query ?: return emptyList()
        return repository.getBy(query, key)?.toList() ?: emptyList()
    }

    private fun saveState(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Video>
    ) {
        initialLoad = Pair(params, callback)
    }

    private fun saveState(params: LoadParams<Int>, callback: LoadCallback<Int, Video>) {
        laterLoad = Pair(params, callback)
    }

    class Factory(
        var query: String?,
        private val repository: IVideoRepository,
        private val performRequestSafely: (request: suspend () -> Unit) -> Unit
    ) : DataSource.Factory<Int, Video>() {
        private val _pagination = MutableLiveData<VideoSearchPagination>()

        val pagination: LiveData<VideoSearchPagination>
            get() = _pagination

        /**
         * query is read here, so a changed query takes effect on the next source this factory
         * creates.
         */
        override fun create(): VideoSearchPagination {
            return VideoSearchPagination(query, repository, performRequestSafely).also {
                _pagination.postValue(it)
            }
        }
    }
}
