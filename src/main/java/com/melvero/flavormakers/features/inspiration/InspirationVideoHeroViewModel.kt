/*
 * Holds one hero video and refetches it from the repository whenever the player mediator reports
 * an invalid token. Connectivity is tracked through _isConnected, which listens to network state
 * only while something observes it. The init block registers a forever observer that onCleared
 * removes, and these two calls must stay paired to keep the mediator from holding this view model.
 */
package com.melvero.flavormakers.features.inspiration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.connectivity.NetworkStateObserver
import com.melvero.flavormakers.domain.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.domain.repository.IVideoRepository
import com.melvero.flavormakers.features.videoplayer.VideoPlayerMediator
import com.melvero.flavormakers.tools.ActivityAwareLiveData

class InspirationVideoHeroViewModel(
    video: Video,
    private val repository: IVideoRepository,
    private val videoPlayerMediator: VideoPlayerMediator,
    private val networkStateObservable: NetworkStateObservable,
    private val navigation: InspirationNavigation,
    crashReport: CrashReport,
    dispatcherMap: DispatcherMap
) : ConnectionAwareViewModel(dispatcherMap, crashReport), NetworkStateObserver {

    private val _video = MutableLiveData<Video>()
    val video: LiveData<Video> get() = _video

    /**
     * The first observer subscribes this view model to network changes and the last one leaving
     * unsubscribes it, so onConnected and onDisconnected arrive only while observed.
     */
    val _isConnected = ActivityAwareLiveData(
        onFirstSubscriber = { networkStateObservable.subscribe(this) },
        onNoSubscribers = { networkStateObservable.unsubscribe() }
    )

    // Reloads the video when the player reports an invalid token
    private val onInvalidTokenErrorObserver = Observer<Any> {
        // If the refetch fails inside performRequestSafely or returns null, the previously posted
        // video stays on screen.
        performRequestSafely {
            // Looks up the id of the video passed to the constructor, not the id of the value
            // currently in _video.
            val updatedVideo = repository.getBy(video.id)
            if (updatedVideo != null) {
                _video.postValue(updatedVideo)
            }
        }
    }

    init {
        // postValue delivers asynchronously on the main thread, so observers that subscribe right
        // after construction still receive the initial video.
        _video.postValue(video)
        videoPlayerMediator.onInvalidTokenError.observeForever(onInvalidTokenErrorObserver)
    }

    override fun onCleared() {
        videoPlayerMediator.onInvalidTokenError.removeObserver(onInvalidTokenErrorObserver)
    }

    /**
     * postValue lets the network callbacks run on any thread.
     */
    override fun onConnected() = _isConnected.postValue(true)

    override fun onDisconnected() = _isConnected.postValue(false)
}
