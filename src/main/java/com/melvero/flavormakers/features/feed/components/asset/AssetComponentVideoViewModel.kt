/*
 * Gives the video fragment a loading flag and a connectivity signal. The loading flag is the
 * mediator's idle LiveData as it is, and network callbacks become true or false values from
 * subscription at creation until the view model is cleared.
 */
package com.melvero.flavormakers.features.feed.components.asset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.connectivity.NetworkStateObserver
import com.melvero.flavormakers.features.videoplayer.VideoPlayerMediator

internal class AssetComponentVideoViewModel(
    private val videoPlayerMediator: VideoPlayerMediator,
    private val networkState: NetworkStateObservable
) : ViewModel(), NetworkStateObserver {

    private val showInitialLoading: LiveData<Boolean>
    private val _onConnectionStatusChanged = MutableLiveData<Boolean>()
    fun getOnConnectionStatusChanged(): LiveData<Boolean> = _onConnectionStatusChanged
    fun getShowInitialLoading(): LiveData<Boolean> = showInitialLoading

    init {
        showInitialLoading = videoPlayerMediator.isIdle
        // Subscribes at creation; onCleared unsubscribes, so callbacks stop when the view model is
        // discarded.
        networkState.subscribe(this)
    }

    override fun onConnected() {
        // postValue can be called from any thread and delivers on the main thread, but of several
        // quick posts only the last may reach observers.
        _onConnectionStatusChanged.postValue(true)
    }

    override fun onDisconnected() {
        _onConnectionStatusChanged.postValue(false)
    }

    override fun onCleared() {
        networkState.unsubscribe()
    }
}
