/*
 * Turns network connect and disconnect callbacks into a LiveData flag that controls the retry
 * button. It subscribes when constructed and unsubscribes in onCleared, and the flag stays false
 * until onConnected is called.
 */
package com.melvero.flavormakers.features.connectivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.connectivity.NetworkStateObserver

class NoInternetViewModel(
    private val networkState: NetworkStateObservable
) : ViewModel(), NetworkStateObserver {
    private val _retryButtonIsEnabled: MutableLiveData<Boolean> =
        MutableLiveData(false)
    val retryButtonIsEnabled: LiveData<Boolean>
        get() = _retryButtonIsEnabled

    init {
        networkState.subscribe(this)
    }

    override fun onCleared() {
        networkState.unsubscribe()
    }

    /**
     * postValue hands the value to the main thread, so these callbacks can come from any thread.
     * If several posts arrive before that thread runs, only the last one is kept.
     */
    override fun onConnected() = _retryButtonIsEnabled.postValue(true)
    override fun onDisconnected() = _retryButtonIsEnabled.postValue(false)
}
