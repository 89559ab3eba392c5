/*
 * Exposes an in-progress flag and the calls that start and end it.
 */
package com.melvero.flavormakers.features.addtocollection

import androidx.lifecycle.LiveData

interface AddToCollectionFacade {

    val addToCollectionIsInProgress: LiveData<Boolean>

    fun onAddToCollectionProgressStarted()
    fun onAddToCollectionProgressEnded()
}
