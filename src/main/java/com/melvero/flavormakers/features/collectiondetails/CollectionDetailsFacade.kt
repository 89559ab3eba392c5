/*
 * Declares four LiveData action streams, each paired with an on-method for the same event: a
 * rename, and network, unauthorized or generic errors.
 */
package com.melvero.flavormakers.features.collectiondetails

import androidx.lifecycle.LiveData

interface CollectionDetailsFacade {

    val actionCollectionRenamedCallback: LiveData<Any>
    val actionOnNetworkError: LiveData<Any>
    val actionOnUnauthorizedError: LiveData<Any>
    val actionOnGenericError: LiveData<Any>

    fun onCollectionRenamed()
    fun onNetworkError()
    fun onUnauthorizedError()
    fun onGenericError()
}
