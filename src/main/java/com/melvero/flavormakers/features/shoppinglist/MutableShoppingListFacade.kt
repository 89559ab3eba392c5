/*
 * Implements the error facade with one-shot events behind read-only LiveData. Each on* method
 * fires its event through postCall, and observers only see the LiveData type.
 */
package com.melvero.flavormakers.features.shoppinglist

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableShoppingListFacade : ShoppingListFacade {

  /**
   * Only the read-only type is exposed, so the only way to fire the event is onGenericError.
   */
  override val genericErrorEvent: LiveData<Any> get() = _genericErrorEvent
  private val _genericErrorEvent = SingleLiveEvent<Any>()
  override fun onGenericError() = _genericErrorEvent.postCall()

  override val networkErrorEvent: LiveData<Any> get() = _networkErrorEvent
  private val _networkErrorEvent = SingleLiveEvent<Any>()
  override fun onNetworkError() = _networkErrorEvent.postCall()
}
