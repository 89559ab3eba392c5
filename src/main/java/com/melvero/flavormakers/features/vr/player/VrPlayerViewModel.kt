/*
 * Drives the VR player screen by giving the view the video URL, a combined error state, the
 * connection status and one-shot play, pause and replay events. Construction pauses global
 * connectivity monitoring and subscribes to network changes, and onCleared undoes both, so these
 * calls must stay paired. Mediator errors and connection callbacks feed playerErrorState, and an
 * invalid-token error triggers a refetch that replaces the URL.
 */
package com.melvero.flavormakers.features.vr.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.ConnectivityMonitoring
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.connectivity.NetworkStateObserver
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.domain.repository.IVideoRepository
import com.melvero.flavormakers.features.videoplayer.VideoPlayerMediator
import com.melvero.flavormakers.features.videoplayer.VideoPlayerViewModel
import com.melvero.flavormakers.navigation.BackStackNavigation
import com.melvero.flavormakers.tools.SingleLiveEvent

class VrPlayerViewModel(
    video: Video,
    private val repository: IVideoRepository,
    private val networkState: NetworkStateObservable,
    private val connectivityMonitoring: ConnectivityMonitoring,
    private val navigation: BackStackNavigation,
    videoPlayerMediator: VideoPlayerMediator,
    crashReport: CrashReport,
    dispatcherMap: DispatcherMap
) : VideoPlayerViewModel(videoPlayerMediator, crashReport, dispatcherMap), NetworkStateObserver {

    /**
     * Holds the URL passed in until an invalid-token refetch finds a video and replaces it.
     */
    private val _videoUrl = MutableLiveData<String>()
    val videoUrl: LiveData<String> get() = _videoUrl

    private val _onConnectionStatusChanged = MutableLiveData<Boolean>()
    val onConnectionStatusChanged: LiveData<Boolean> get() = _onConnectionStatusChanged

    /**
     * Pair of (error shown, cause). As a MediatorLiveData it observes its sources only while it
     * has an active observer, so errors and token refetches are handled only while the view
     * watches it.
     */
    val playerErrorState: LiveData<Pair<Boolean, Cause?>>

    private val _actionOnPlayButtonClicked = SingleLiveEvent<Any?>()
    val actionOnPlayButtonClicked: LiveData<Any?> get() = _actionOnPlayButtonClicked

    private val _actionOnPauseButtonClicked = SingleLiveEvent<Any?>()
    val actionOnPauseButtonClicked: LiveData<Any?> get() = _actionOnPauseButtonClicked

    private val _actionOnReplayButtonClicked = SingleLiveEvent<Any?>()
    val actionOnReplayButtonClicked: LiveData<Any?> get() = _actionOnReplayButtonClicked

    init {
        playerErrorState = MediatorLiveData<Pair<Boolean, Cause?>>().apply {
            // Only a reconnect clears the error, by posting (false, null). A disconnect posts
            // nothing here, so an earlier error stays until the connection returns.
            addSource(
                _onConnectionStatusChanged
            ) { isConnected -> if (isConnected) postValue(false to null) }
            addSource(videoPlayerMediator.onNetworkError) {
                postValue(true to Cause.NO_INTERNET)
            }
            addSource(videoPlayerMediator.onGenericError) {
                postValue(true to Cause.ERROR)
            }
            addSource(
                videoPlayerMediator.onInvalidTokenError
            ) {
                // Looks up the same video again by id. A null result keeps the old URL and leaves
                // the error state unchanged.
                performRequestSafely {
                    repository.getBy(video.id)?.let { update -> _videoUrl.postValue(update.videoUrl) }
                }
            }
        }
        // Global monitoring stays paused while this screen handles network changes itself.
        connectivityMonitoring.pauseGlobalMonitoring()
        networkState.subscribe(this)
        // postValue hands the value to the main thread later, so observers get this URL after init
        // has returned.
        _videoUrl.postValue(video.videoUrl)
    }

    override fun onCleared() {
        connectivityMonitoring.resumeGlobalMonitoring()
        networkState.unsubscribe()
    }

    fun onCloseButtonClicked() {
        navigation.popBackStack()
    }

    override fun onConnected() {
        _onConnectionStatusChanged.postValue(true)
    }

    override fun onDisconnected() {
        _onConnectionStatusChanged.postValue(false)
    }

    fun onPlayButtonClicked() {
        _actionOnPlayButtonClicked.call()
    }

    fun onPauseButtonClicked() {
        _actionOnPauseButtonClicked.call()
    }

    fun onReplayButtonClicked() {
        _actionOnReplayButtonClicked.call()
    }
}
