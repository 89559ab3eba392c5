/*
 * Declares the collection-sharing contract: a one-shot share event stream, the latest URL to
 * share, and a should-share flag with its toggle.
 */
package com.melvero.flavormakers.features.collection

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.tools.SingleEvent
import kotlinx.coroutines.flow.Flow

interface CollectionShareFacade {
    val actionOnShareCollection: Flow<SingleEvent<Unit>>
    val actionOnShareCollectionUrl: LiveData<String>

    suspend fun shareCollection()
    suspend fun shareCollectionUrl(url: String)

    val shouldShare: LiveData<Boolean>
    fun toggleShouldShare()
}
