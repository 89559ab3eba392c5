/*
 * Implements the close contract by emitting null through a private SingleLiveEvent, which callers
 * see only as read-only LiveData.
 */
package com.melvero.flavormakers.features.collection.details.editrecipebookmark

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableEditRecipeBookmarkFacade : EditRecipeBookmarkFacade {
  private val _actionCloseCallback = SingleLiveEvent<Any>()
  override fun onClose() {
    _actionCloseCallback.value = null
  }

  override val actionCloseCallback: LiveData<Any>
    get() = _actionCloseCallback
}
