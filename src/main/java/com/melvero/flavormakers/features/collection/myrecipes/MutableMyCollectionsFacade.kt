/*
 * Backs MyCollectionsFacade with SingleLiveEvent instances, so each reported error is delivered to
 * observers as a one-shot event through read-only LiveData views.
 */
package com.melvero.flavormakers.features.collection.myrecipes

import androidx.lifecycle.LiveData

import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableMyCollectionsFacade : MyCollectionsFacade {

    private val _networkErrorEvent = SingleLiveEvent<Unit>()
    override val networkErrorEvent: LiveData<Unit> get() = _networkErrorEvent

    private val _genericErrorEvent = SingleLiveEvent<Unit>()
    override val genericErrorEvent: LiveData<Unit> get() = _genericErrorEvent

    override fun onNetworkError() = _networkErrorEvent.postCall()

    override fun onGenericError() = _genericErrorEvent.postCall()
}
