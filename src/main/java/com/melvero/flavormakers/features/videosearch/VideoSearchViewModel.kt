/*
 * Drives a video search screen. Text typed into searchInput becomes the factory's query on search,
 * and invalidating the current pagination makes the paged LiveData reload for that query. The
 * visibility of content, results, error states and the no-results message comes from
 * MediatorLiveData chains that recompute whenever any of their sources changes. Load failures
 * reach onLoadException and are routed by whether the first page had loaded and whether a refresh
 * fallback exists. Global connectivity monitoring is paused in init and resumed in onCleared,
 * while this screen tracks network state itself for the retry button.
 */
package com.melvero.flavormakers.features.videosearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.connectivity.ConnectivityMonitoring
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.connectivity.NetworkStateObserver
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.domain.repository.IVideoRepository
import com.melvero.flavormakers.extensions.addSources
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.switchMap
import com.melvero.flavormakers.features.videocontent.VideoErrorStateBehavior
import com.melvero.flavormakers.navigation.BackStackNavigation
import com.melvero.flavormakers.tools.PaginationStatus
import com.melvero.flavormakers.tools.SingleLiveEvent

class VideoSearchViewModel(
    repository: IVideoRepository,
    private val navigation: BackStackNavigation,
    private val networkState: NetworkStateObservable,
    private val connectivityMonitoring: ConnectivityMonitoring,
    dispatcherMap: DispatcherMap,
    crashReport: CrashReport
) : ConnectionAwareViewModel(dispatcherMap, crashReport), NetworkStateObserver,
    VideoErrorStateBehavior {

    // Results shown before a refresh, restored if the refresh fails
    private var refreshFallback: List<Video>? = null
    /**
     * Pages hold 20 items and the next load starts 10 items before the end; with placeholders off,
     * the list holds only videos that have actually loaded.
     */
    private val paginationConfiguration = PagedList.Config.Builder()
        .setPageSize(20)
        .setPrefetchDistance(10)
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(20)
        .build()
    /**
     * Each request the pagination issues is wrapped by performRequestSafely from the base class.
     */
    private val paginationFactory = VideoSearchPagination.Factory(
        null,
        repository,
        { request -> performRequestSafely(block = request) }
    )

    val pagination get() = paginationFactory.pagination
    /**
     * switchMap follows whichever pagination the factory currently exposes, so these values track
     * the newest one after an invalidation.
     */
    val initialPageLoaded = pagination.switchMap { it.initialPageLoaded }
    val paginationStatus = pagination.switchMap { it.paginationStatus }
    val searchInput = MutableLiveData<String?>()
    val inputHasText = searchInput.map { !it.isNullOrBlank() }
    val searchResults = paginationFactory.toLiveData(paginationConfiguration)
    /**
     * Placeholders stay visible until the first page of the current pagination has loaded.
     */
    val placeholdersAreVisible = initialPageLoaded.map { !it }

    private val _contentIsVisible = MutableLiveData(true)
    val contentIsVisible get() = _contentIsVisible as LiveData<Boolean>

    /**
     * Turned on only by displayErrorState and turned off by retry, by search when online, or
     * whenever content becomes visible.
     */
    private val _noInternetStateIsVisible = MediatorLiveData<Boolean>().apply {
        addSource(contentIsVisible) { contentIsVisible ->
            if (contentIsVisible) {
                postValue(false)
            }
        }
    }
    val noInternetStateIsVisible get() = _noInternetStateIsVisible as LiveData<Boolean>

    private val _videosNotAvailableStateIsVisible = MediatorLiveData<Boolean>().apply {
        addSource(contentIsVisible) { contentIsVisible ->
            if (contentIsVisible) {
                postValue(false)
            }
        }
    }
    val videosNotAvailableStateIsVisible
        get() = _videosNotAvailableStateIsVisible as LiveData<Boolean>

    /**
     * The lambda ignores which source fired and recomputes from all three.
     */
    private val _searchResultsAreVisible = MediatorLiveData<Boolean>().apply {
        addSources(
            contentIsVisible,
            noInternetStateIsVisible,
            videosNotAvailableStateIsVisible
        ) {
            updateSearchResultsVisibility()
        }
    }
    val searchResultsAreVisible: LiveData<Boolean> get() = _searchResultsAreVisible

    /**
     * Recomputed from all four conditions whenever any listed source changes.
     */
    private val _noResultsMessageIsVisible = MediatorLiveData<Boolean>().apply {
        addSources(
            contentIsVisible,
            searchResults,
            paginationStatus,
            placeholdersAreVisible
        ) {
            updateNoResultsMessageVisibility()
        }
    }
    val noResultsMessageIsVisible: LiveData<Boolean> get() = _noResultsMessageIsVisible

    /**
     * Seeded from the current network state so the retry button is correct before the first
     * connectivity callback arrives.
     */
    private val _isConnected = MutableLiveData(networkState.isConnected())
    override val retryButtonIsEnabled get() = _isConnected

    private val _actionDisplayNoInternetRefreshErrorMessage = SingleLiveEvent<Any>()
    val actionDisplayNoInternetRefreshErrorMessage: LiveData<Any>
        get() = _actionDisplayNoInternetRefreshErrorMessage

    private val _actionDisplayGenericRefreshErrorMessage = SingleLiveEvent<Any>()
    val actionDisplayGenericRefreshErrorMessage: LiveData<Any>
        get() = _actionDisplayGenericRefreshErrorMessage

    init {
        // Global monitoring is paused while this screen observes the network itself; onCleared
        // reverses both steps.
        connectivityMonitoring.pauseGlobalMonitoring()
        networkState.subscribe(this)
    }

    override fun onConnected() {
        _isConnected.postValue(true)
    }

    override fun onDisconnected() {
        _isConnected.postValue(false)
    }

    fun displayErrorState(cause: Cause) {
        if (cause == Cause.NO_INTERNET) {
            _noInternetStateIsVisible.postValue(true)
        } else {
            _videosNotAvailableStateIsVisible.postValue(true)
        }
    }

    override fun onLoadException(cause: Cause, shouldRetry: Boolean) {
        // If the first page already loaded, the failure belongs to a later page and goes to the
        // pagination. Otherwise, a saved fallback means a refresh failed, so the old results are
        // restored with a message; with no fallback, the full error state is shown.
        if (initialPageLoaded.value == true) {
            onLaterPageLoadError()
        } else {
            when (val fallback = refreshFallback) {
                null -> displayErrorState(cause)
                else -> onRefreshError(cause, fallback)
            }
        }
    }

    override fun onRetryButtonClicked() {
        // Both error states are hidden before retrying so that results can become visible again if
        // the load succeeds.
        _noInternetStateIsVisible.postValue(false)
        _videosNotAvailableStateIsVisible.postValue(false)
        pagination.value?.retry()
    }

    fun onBackButtonClicked() {
        // While the default content shows, back leaves the screen. During a search, it clears the
        // input, query and fallback, then reloads without a query and shows the content again.
        when {
            _contentIsVisible.value == true -> navigation.popBackStack()
            else -> {
                searchInput.postValue(null)
                paginationFactory.query = null
                refreshFallback = null
                pagination.value?.invalidate()
                _contentIsVisible.postValue(true)
            }
        }
    }

    fun onClearTextButtonClicked() {
        searchInput.postValue(null)
    }

    fun onSearchButtonClicked() {
        val query = searchInput.value
        when {
            // A blank or null query is ignored.
            query.isNullOrBlank() -> {
                // no-op
            }
            else -> {
                _contentIsVisible.postValue(false)
                val hasInternet = networkState.isConnected()
                // The no-internet state is hidden only when online, so it stays up if the device
                // is still offline.
                if (hasInternet) {
                    _noInternetStateIsVisible.postValue(false)
                }
                _videosNotAvailableStateIsVisible.postValue(false)
                search(query)
            }
        }
    }

    fun onLaterPageLoadError() {
        pagination.value?.onError()
    }

    fun onRefresh() {
        // Non-empty results are copied before invalidating so a failed reload can restore them; an
        // empty list leaves the fallback null, and a failed refresh then shows the full error
        // state.
        val nonEmptySearchResults = searchResults.value?.takeUnless { it.isEmpty() }
        refreshFallback = nonEmptySearchResults?.toList()
        pagination.value?.invalidate()
    }

    fun onRefreshError(cause: Cause, fallback: List<Video>) {
        // The saved list is restored, then a one-shot event picked by cause tells the view which
        // message to show.
        pagination.value?.fallBackInitialLoadTo(fallback)
        when (cause) {
            Cause.NO_INTERNET -> _actionDisplayNoInternetRefreshErrorMessage.postCall()
            else -> _actionDisplayGenericRefreshErrorMessage.postCall()
        }
    }

    fun isConnected(): LiveData<Boolean> = _isConnected

    fun search(query: String) {
        paginationFactory.query = query
        // A fresh query drops any fallback, so an error on it shows the error state rather than
        // results from an older query.
        refreshFallback = null
        pagination.value?.invalidate()
    }

    fun updateSearchResultsVisibility() {
        // For example, with content hidden but the no-internet state on, this yields false.
        val isVisible = contentIsVisible.value == false &&
                noInternetStateIsVisible.value != true &&
                videosNotAvailableStateIsVisible.value != true
        _searchResultsAreVisible.postValue(isVisible)
    }

    fun updateNoResultsMessageVisibility() {
        // The message shows only when results are visible, the list is empty, paging is idle and
        // the first page has loaded.
        val noResultsAreVisible = searchResultsAreVisible.value == true &&
                searchResults.value.isNullOrEmpty() &&
                paginationStatus.value == PaginationStatus.IDLE &&
                placeholdersAreVisible.value == false
        _noResultsMessageIsVisible.postValue(noResultsAreVisible)
    }

    override fun onCleared() {
        // Undoes both steps taken in init.
        connectivityMonitoring.resumeGlobalMonitoring()
        networkState.unsubscribe()
    }
}
