/*
 * Exposes a LiveData action for collection deletion with its matching method.
 */
package com.melvero.flavormakers.features.collectiondetails

import androidx.lifecycle.LiveData

interface CollectionDetailsFlyWeight {

    val actionCollectionDeletedCallback: LiveData<Any>

    fun onCollectionDeleted()
}
