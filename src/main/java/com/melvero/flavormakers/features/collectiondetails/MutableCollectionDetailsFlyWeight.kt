/*
 * Exposes a one-shot collection-deleted event. onCollectionDeleted posts null, so it can be called
 * from any thread.
 */
package com.melvero.flavormakers.features.collectiondetails

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableCollectionDetailsFlyWeight : CollectionDetailsFlyWeight {

    private val _actionCollectionDeletedCallback = SingleLiveEvent<Any?>()
    override val actionCollectionDeletedCallback: LiveData<Any?> = _actionCollectionDeletedCallback

    override fun onCollectionDeleted() = _actionCollectionDeletedCallback.postValue(null)
}
