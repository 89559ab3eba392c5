/*
 * Turns error reports into observable events: each on-error call posts null to its own
 * SingleLiveEvent, which observers see through the matching read-only property.
 */
package com.melvero.flavormakers.features.myrecipes.tabs.mycollections

import androidx.lifecycle.LiveData

import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableMyCollectionsFacade : MyCollectionsFacade {

    private val _genericErrorEvent = SingleLiveEvent<Any?>()
    override val genericErrorEvent: LiveData<Any?> get() = _genericErrorEvent

    private val _networkErrorEvent = SingleLiveEvent<Any?>()
    override val networkErrorEvent: LiveData<Any?> get() = _networkErrorEvent

    override fun onGenericError() {
        // postValue lets this be called from a background thread, and the null payload means the
        // event itself is the only signal.
        _genericErrorEvent.postValue(null)
    }

    override fun onNetworkError() {
        _networkErrorEvent.postValue(null)
    }
}
