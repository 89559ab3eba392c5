/*
 * Implements FavoriteFacade with one SingleLiveEvent per error kind. Raising an error posts to
 * that event, and observers read it through the LiveData view of the same object.
 */
package com.melvero.flavormakers.features.myrecipes.tabs.favorites

import androidx.lifecycle.LiveData

import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableFavoriteFacade : FavoriteFacade {

    private val _genericErrorEvent = SingleLiveEvent<Any>()
    /**
     * Exposing the event only as LiveData keeps posting inside this class.
     */
    override val genericErrorEvent: LiveData<Any> = _genericErrorEvent

    private val _networkErrorEvent = SingleLiveEvent<Any>()
    override val networkErrorEvent: LiveData<Any> = _networkErrorEvent

    override fun onGenericError() {
        _genericErrorEvent.postCall()
    }

    override fun onNetworkError() {
        _networkErrorEvent.postCall()
    }
}
