/*
 * Holds four one-shot events for the collection-details screen behind read-only LiveData views.
 * Callers fire them through the matching on methods, each emitting null as a bare signal.
 */
package com.melvero.flavormakers.features.collectiondetails

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableCollectionDetailsFacade : CollectionDetailsFacade {

    private val _actionCollectionRenamedCallback = SingleLiveEvent<Any?>()
    override val actionCollectionRenamedCallback: LiveData<Any?> = _actionCollectionRenamedCallback

    private val _actionOnNetworkError = SingleLiveEvent<Any?>()
    override val actionOnNetworkError: LiveData<Any?> = _actionOnNetworkError

    private val _actionOnGenericError = SingleLiveEvent<Any?>()
    override val actionOnGenericError: LiveData<Any?> = _actionOnGenericError

    private val _actionOnUnauthorizedError = SingleLiveEvent<Any?>()
    override val actionOnUnauthorizedError: LiveData<Any?> = _actionOnUnauthorizedError

    /**
     * postValue can be called from any thread, but observers are notified later on the main
     * thread.
     */
    override fun onCollectionRenamed() = _actionCollectionRenamedCallback.postValue(null)

    /**
     * Setting value directly notifies observers at once and must happen on the main thread.
     */
    override fun onNetworkError() {
        _actionOnNetworkError.value = null
    }

    override fun onGenericError() {
        _actionOnGenericError.value = null
    }

    override fun onUnauthorizedError() {
        _actionOnUnauthorizedError.value = null
    }
}
