/*
 * Declares what the collection details screen observes, namely its name and dialog-trigger streams
 * as LiveData, and the click and dialog callbacks it calls.
 */
package com.melvero.flavormakers.features.collectiondetails

import androidx.lifecycle.LiveData

interface CollectionDetailsMediator {

  val collectionName: LiveData<String>
  val actionShowDeleteCollectionDialog: LiveData<Any>
  val actionShowRenameCollectionDialog: LiveData<Any>

  fun onDeleteCollectionButtonClicked()
  fun onRenameCollectionButtonClicked()
  fun onDeleteCollection()
  fun onRenameCollection(collectionName: String)
}
