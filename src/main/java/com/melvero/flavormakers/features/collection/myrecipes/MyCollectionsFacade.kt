/*
 * Contract for reporting network and generic errors and exposing each as observable LiveData.
 */
package com.melvero.flavormakers.features.collection.myrecipes

import androidx.lifecycle.LiveData

interface MyCollectionsFacade {
    val networkErrorEvent: LiveData<Unit>
    val genericErrorEvent: LiveData<Unit>

    fun onNetworkError()
    fun onGenericError()
}
