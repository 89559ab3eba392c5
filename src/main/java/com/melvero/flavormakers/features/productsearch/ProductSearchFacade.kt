/*
 * Declares three events, each pairing a trigger method with a LiveData that observers watch for
 * it.
 */
package com.melvero.flavormakers.features.productsearch

import androidx.lifecycle.LiveData

interface ProductSearchFacade {
    val actionOnCustomItemAdded: LiveData<Any>
    fun onCustomItemAdded()

    val actionOnRemoveFromPantryError: LiveData<Any>
    fun onRemoveFromPantryError()

    fun onNoInternetError()
    val actionOnNoInternetError: LiveData<Any>
}
