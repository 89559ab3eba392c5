/*
 * Serves a paged list of videos for one sort order. A paging data source loads 20 videos at a time
 * through load() from the repository. Connectivity, empty results and load failures become
 * LiveData flags and one-shot events for the screen. The factory stores each new data source in a
 * shared field, and retry, refresh and error handling act on that field, so they need the list to
 * have created a source first. Swipe-to-refresh saves the shown items and invalidates the source;
 * if the new first page then fails, the saved items are loaded back instead.
 */
package com.melvero.flavormakers.features.videocontent.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.connectivity.ConnectivityMonitoring
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.connectivity.NetworkStateObserver
import com.melvero.flavormakers.data.source.remote.mccormick.response.enums.SortType
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.domain.repository.IVideoRepository
import com.melvero.flavormakers.features.videocontent.VideoContentPagination
import com.melvero.flavormakers.features.videocontent.VideoErrorStateBehavior
import com.melvero.flavormakers.features.videocontent.VideoPagingMediator
import com.melvero.flavormakers.tools.PaginationStatus
import com.melvero.flavormakers.tools.SingleLiveEvent

private const val PAGE_SIZE = 20

class VideoContentViewModel(
    private val sortType: SortType,
    private val repository: IVideoRepository,
    private val connectivityMonitoring: ConnectivityMonitoring,
    private val videoPagingMediator: VideoPagingMediator,
    private val networkState: NetworkStateObservable,
    private val recentVideosFlyweight: VideoContentFlyweight,
    dispatcherMap: DispatcherMap,
    crashReport: CrashReport
) : ConnectionAwareViewModel(dispatcherMap, crashReport), NetworkStateObserver {

    /**
     * Reassigned on every create(), so it always points at the newest data source; reading it
     * before the first create() throws because it is lateinit.
     */
    private lateinit var dataSource: VideoContentPagination
    /**
     * Items shown when the last refresh began, or null if none; read only when the refreshed first
     * page fails.
     */
    private var refreshFallback: List<Video>? = null
    val videos = buildPagedListLiveData()

    /**
     * Latest connectivity value, cached so noInternetStateIsVisibleValue can combine it with the
     * empty-result flag whichever source changed.
     */
    private var isConnectedStatus: Boolean = false

    //status that check if content is empty or not
    private var emptyResultStatus: Boolean = false

    val emptyStateIsVisible = videoPagingMediator.emptyStateIsVisible

    private val _actionOnRetryButtonClicked = SingleLiveEvent<Any>()

    val actionOnRetryButtonClicked: LiveData<Any>
        get() = _actionOnRetryButtonClicked

    private val _isConnected = MutableLiveData(networkState.isConnected())
    val isConnected: LiveData<Boolean>
        get() = _isConnected

    //Initialize progress as false
    private val _refreshProgressIsVisible = MutableLiveData(false)
    val refreshProgressIsVisible: LiveData<Boolean>
        get() = _refreshProgressIsVisible

    /**
     * Both sources recompute the same value, e.g. empty result true and connected false gives
     * true, and reconnecting turns it back to false.
     */
    private val _noInternetStateIsVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            addSource(isConnected) {
                isConnectedStatus = it
                value = noInternetStateIsVisibleValue
            }
            addSource(videoPagingMediator.emptyResultStatus) {
                emptyResultStatus = it
                value = noInternetStateIsVisibleValue
            }
        }

    val noInternetStateIsVisible: LiveData<Boolean>
        get() = _noInternetStateIsVisible

    private val _swipeToRefreshStatus = MutableLiveData(true)

    /**
     * Only the status source can set true, and the other two can only set false, so after an error
     * state disables swipe it stays off until a retry posts true again.
     */
    private val _swipeToRefreshIsEnabled =
        MediatorLiveData<Boolean>().apply {
            addSource(_swipeToRefreshStatus) {
                if (it) value = it
            }
            addSource(_noInternetStateIsVisible) {
                if (it) value = false
            }
            addSource(videoPagingMediator.emptyStateIsVisible) {
                if (it) value = false
            }
        }

    val swipeToRefreshIsEnabled: LiveData<Boolean>
        get() = _swipeToRefreshIsEnabled

    val noInternetStateIsVisibleValue: Boolean
        get() = emptyResultStatus && !isConnectedStatus

    /**
     * This behavior and the next are identical: retry is enabled only while connected, and a click
     * runs the view model's retry.
     */
    val videosNotAvailableBehavior = object : VideoErrorStateBehavior {
        override val retryButtonIsEnabled: LiveData<Boolean> = isConnected

        override fun onRetryButtonClicked() {
            this@VideoContentViewModel.onRetryButtonClicked()
        }
    }

    val videosNoInternetBehavior = object : VideoErrorStateBehavior {
        override val retryButtonIsEnabled: LiveData<Boolean> = isConnected

        override fun onRetryButtonClicked() {
            this@VideoContentViewModel.onRetryButtonClicked()
        }
    }

    val paginationStatus: LiveData<PaginationStatus>
        get() = videoPagingMediator.paginationStatus

    /*When a Paging Pagination is finished to load we stop the refresh progress of swipe to refresh*/
    val actionInitialLoadingFinished: LiveData<Any> =
        MediatorLiveData<Any>().apply {
            // Each initial-load signal hides the refresh spinner and forwards a new event; sources
            // of a MediatorLiveData only emit while it has an active observer.
            addSource(videoPagingMediator.actionInitialLoadingFinished) {
                _refreshProgressIsVisible.postValue(false)
                postValue(Any())
            }
        }

    private val _actionDisplayNoInternetRefreshErrorMessage = SingleLiveEvent<Any>()
    val actionDisplayNoInternetRefreshErrorMessage: LiveData<Any>
        get() = _actionDisplayNoInternetRefreshErrorMessage

    private val _actionDisplayGenericRefreshErrorMessage = SingleLiveEvent<Any>()
    val actionDisplayGenericRefreshErrorMessage: LiveData<Any>
        get() = _actionDisplayGenericRefreshErrorMessage

    /**
     * The global monitoring paused here is resumed in onCleared, where the network subscription is
     * also removed.
     */
    init {
        connectivityMonitoring.pauseGlobalMonitoring()
        networkState.subscribe(observer = this)
    }

    // Builds the paged list of videos; each created data source loads its pages through load()
    fun buildPagedListLiveData(): LiveData<PagedList<Video>> {

        val dataSourceFactory = object : DataSource.Factory<Int, Video>() {
            override fun create(): VideoContentPagination {
                dataSource = VideoContentPagination(videoPagingMediator, ::load)
                return dataSource
            }
        }

        // The initial load hint equals the page size, so the first load also covers exactly 20
        // items; without placeholders the list holds only loaded items.
        val config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .build()

        return LivePagedListBuilder(dataSourceFactory, config).build()
    }

    /**
     * Runs inside performRequestSafely. If the repository returns null, onFinished is never
     * called. For the RECENT sort the list is first handed to the flyweight; the takeIf always
     * passes and only serves that side effect.
     */
    fun load(pageNumber: Int, onFinished: (List<Video>) -> Unit) {
        performRequestSafely {
            repository.getBy(pageNumber, sortType)
                ?.takeIf {
                    if (sortType == SortType.RECENT){
                        recentVideosFlyweight.updateVideoList(it)
                    }
                    true
                }?.let { onFinished(it) }
        }
    }

    override fun onCleared() {
        connectivityMonitoring.resumeGlobalMonitoring()
        networkState.unsubscribe()
    }

    /**
     * postValue lets these callbacks come from any thread.
     */
    override fun onConnected() {
        _isConnected.postValue(true)
    }

    override fun onDisconnected() {
        _isConnected.postValue(false)
    }

    /**
     * A generic error is reported to the mediator as an empty result; no-internet errors are left
     * to the connectivity flags.
     */
    override fun onGenericError() {
        videoPagingMediator.onEmptyResult()
    }

    override fun onNoInternetError() {}

    override fun onLoadException(cause: Cause, retryable: Boolean) {
        // A non-null initialLoad on the current source marks the failure as belonging to the first
        // page.
        if (dataSource.initialLoad != null) {
            onInitialPageLoadError(cause)
        } else {
            onLaterPageLoadError()
        }
    }

    fun onInitialPageLoadError(cause: Cause) {

        // Without a saved fallback only the mediator update and spinner reset below run. The next
        // key assumes whole pages: 40 saved items give key 2, while 45 give null, so paging stops
        // after the fallback.
        refreshFallback?.let { refreshFallback ->

            dataSource.fallBackInitialLoadTo(
                items = refreshFallback,
                nextPageKey = if (refreshFallback.size % PAGE_SIZE == 0)
                    refreshFallback.size / PAGE_SIZE else null
            )

            if (cause == Cause.NO_INTERNET)
                _actionDisplayNoInternetRefreshErrorMessage.postCall()
            else
                _actionDisplayGenericRefreshErrorMessage.postCall()
        }

        videoPagingMediator.onInitialPageLoadError()
        _refreshProgressIsVisible.postValue(false)
    }

    fun onLaterPageLoadError() {
        videoPagingMediator.onLaterPageLoadError()
    }

    /**
     * The one-shot event lets the screen react before the current data source retries its failed
     * load.
     */
    fun onRetryButtonClicked() {
        // Re-enable swipe to refresh before retrying
        _swipeToRefreshStatus.postValue(true)
        _actionOnRetryButtonClicked.postCall()
        dataSource.retry()
    }

    fun onSwipeToRefresh() {
        _refreshProgressIsVisible.postValue(true)

        // An empty list becomes null so no fallback is saved; toList copies the items before
        // invalidate() replaces the list.
        refreshFallback = videos.value?.let {
            it.ifEmpty { null }?.toList()
        }

        dataSource.invalidate()
    }
}
