/*
 * Implements the search facade by pairing each of its three events with a private SingleLiveEvent.
 * A caller fires an event through its on... method, which calls postCall on the matching event,
 * while observers get the same object typed only as LiveData.
 */
package com.melvero.flavormakers.features.productsearch

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableProductSearchFacade : ProductSearchFacade {

    /**
     * The mutable event stays private, so only this class's methods can trigger it.
     */
    private val _actionOnCustomItemAdded = SingleLiveEvent<Any>()
    override val actionOnCustomItemAdded: LiveData<Any> get() = _actionOnCustomItemAdded
    override fun onCustomItemAdded() = _actionOnCustomItemAdded.postCall()

    private val _actionOnRemoveFromPantryError = SingleLiveEvent<Any>()
    override val actionOnRemoveFromPantryError: LiveData<Any> get() = _actionOnRemoveFromPantryError
    override fun onRemoveFromPantryError() = _actionOnRemoveFromPantryError.postCall()

    private val _actionOnNoInternetError = SingleLiveEvent<Any>()
    override val actionOnNoInternetError: LiveData<Any> get() = _actionOnNoInternetError
    override fun onNoInternetError() = _actionOnNoInternetError.postCall()
}
