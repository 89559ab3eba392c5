/*
 * Declares a close command and an observable signal that reports each close.
 */
package com.melvero.flavormakers.features.collection.details.editrecipebookmark

import androidx.lifecycle.LiveData

interface EditRecipeBookmarkFacade {
  fun onClose()
  val actionCloseCallback: LiveData<Any>
}
