/*
 * Holds one progress flag that start and end calls set through postValue, so they may run on any
 * thread. If several posts land before delivery, observers see only the last one.
 */
package com.melvero.flavormakers.features.addtocollection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MutableAddToCollectionFacade : AddToCollectionFacade {

    override fun onAddToCollectionProgressStarted() {
        _addToCollectionIsInProgress.postValue(true)
    }

    override fun onAddToCollectionProgressEnded() {
        _addToCollectionIsInProgress.postValue(false)
    }

    override val addToCollectionIsInProgress: LiveData<Boolean>
        get() = _addToCollectionIsInProgress
    /**
     * Starts false, so observers see no add in progress before the first start call.
     */
    private val _addToCollectionIsInProgress = MutableLiveData(false)
}
