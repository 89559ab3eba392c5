/*
 * Exposes generic and network error events and the calls that raise them.
 */
package com.melvero.flavormakers.features.shoppinglist

import androidx.lifecycle.LiveData

interface ShoppingListFacade {

  val genericErrorEvent: LiveData<Any>
  val networkErrorEvent: LiveData<Any>

  fun onGenericError()
  fun onNetworkError()
}
