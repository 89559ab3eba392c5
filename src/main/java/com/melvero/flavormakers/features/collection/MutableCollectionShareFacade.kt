/*
 * Implements the share contract with in-memory state. Share requests go out through a shared flow,
 * while the URL and the should-share flag go through LiveData that views observe.
 */
package com.melvero.flavormakers.features.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.tools.SingleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class MutableCollectionShareFacade : CollectionShareFacade {
    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    private val _actionOnShareCollection = MutableSharedFlow<SingleEvent<Unit>>()
    override val actionOnShareCollection: Flow<SingleEvent<Unit>> = _actionOnShareCollection
    private val _actionOnShareCollectionUrl = MutableLiveData<String>()
    override val actionOnShareCollectionUrl: LiveData<String> = _actionOnShareCollectionUrl
    private val _shouldShare = MutableLiveData(false)
    override val shouldShare: LiveData<Boolean> = _shouldShare

    override suspend fun shareCollection() {
        _actionOnShareCollection.emit(SingleEvent(Unit))
    }
    override suspend fun shareCollectionUrl(url: String) {
        // Set on the main thread before returning, so observers hold the URL before a share event
        // that follows it.
        withContext(Dispatchers.Main) { _actionOnShareCollectionUrl.value = url }
    }
    override fun toggleShouldShare() {
        // A null value counts as false, so the first toggle posts true; postValue applies the new
        // value later on the main thread, not before returning.
        when(_shouldShare.value) {
            true -> _shouldShare.postValue(false)
            false, null -> _shouldShare.postValue(true)
        }
    }
}
