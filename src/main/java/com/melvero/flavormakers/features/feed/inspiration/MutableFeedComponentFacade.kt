/*
 * Turns error callbacks into one-shot `LiveData` events. Each `on…Error` method fires its own
 * private `SingleLiveEvent`, and observers only see the read-only `LiveData` view, so only this
 * class can emit.
 */
package com.melvero.flavormakers.features.feed.inspiration

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableFeedComponentFacade :
    FeedComponentFacade {

    private val _networkErrorEventLiveData = SingleLiveEvent<Unit>()
    override val networkErrorEventLiveData: LiveData<Unit>
        get() = _networkErrorEventLiveData

    private val _genericErrorEventLiveData = SingleLiveEvent<Unit>()
    override val genericErrorEventLiveData: LiveData<Unit>
        get() = _genericErrorEventLiveData

    /**
     * Unlike the other two events, this one is typed `Any` rather than `Unit`, but it is still
     * fired with no argument.
     */
    private val _noContentException = SingleLiveEvent<Any>()
    override val noContentErrorEvent: LiveData<Any>
        get() = _noContentException

    override fun onGenericError() {
        _genericErrorEventLiveData.call()
    }

    override fun onNetworkError() {
        _networkErrorEventLiveData.call()
    }

    override fun onNoContentError() {
        _noContentException.call()
    }
}
