/*
 * Holds three one-shot error events for the shopping list details screen. Each on...Error method
 * calls postCall on its private SingleLiveEvent, and observers see the event through the matching
 * read-only LiveData. ShoppingListDetailsViewModel subscribes to these streams and merges them
 * into its own error streams.
 */
package com.melvero.flavormakers.features.shoppinglist.shoppinglistdetails

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableShoppingListDetailsFacade : ShoppingListDetailsFacade {

    private val _actionOnGenericError = SingleLiveEvent<Any>()
    override val actionOnGenericError: LiveData<Any> get() = _actionOnGenericError

    private val _actionOnNetworkError = SingleLiveEvent<Any>()
    override val actionOnNetworkError: LiveData<Any> get() = _actionOnNetworkError

    private val _actionOnUnauthorizedError = SingleLiveEvent<Any>()
    override val actionOnUnauthorizedError: LiveData<Any> get() = _actionOnUnauthorizedError

    override fun onGenericError() = _actionOnGenericError.postCall()
    override fun onNetworkError() = _actionOnNetworkError.postCall()
    override fun onUnauthorizedError() = _actionOnUnauthorizedError.postCall()
}
