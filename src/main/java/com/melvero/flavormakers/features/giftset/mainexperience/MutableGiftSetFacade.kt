/*
 * Holds the gift set screen's one-off events, namely clear states, generic error, network error
 * and no-combination error, each in its own SingleLiveEvent exposed only as read-only LiveData.
 * Each on method fires its matching event.
 */
package com.melvero.flavormakers.features.giftset.mainexperience

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableGiftSetFacade : GiftSetFacade {
    private val _clearStatesEvent = SingleLiveEvent<Any>()
    private val _genericErrorEvent = SingleLiveEvent<Any>()
    private val _networkErrorEvent = SingleLiveEvent<Any>()
    private val _noCombinationErrorEvent = SingleLiveEvent<Any>()

    override val clearStatesEvent: LiveData<Any> get() = _clearStatesEvent
    override val genericErrorEvent: LiveData<Any> get() = _genericErrorEvent
    override val networkErrorEvent: LiveData<Any> get() = _networkErrorEvent
    override val noCombinationErrorEvent: LiveData<Any> get() = _noCombinationErrorEvent

    override fun onClearStates() {
        // postCall is used so these triggers can be fired from coroutines and exception handlers
        // off the main thread.
        _clearStatesEvent.postCall()
    }

    override fun onGenericError() {
        _genericErrorEvent.postCall()
    }

    override fun onNetworkError() {
        _networkErrorEvent.postCall()
    }

    override fun onNoCombinationError() {
        _noCombinationErrorEvent.postCall()
    }
}
