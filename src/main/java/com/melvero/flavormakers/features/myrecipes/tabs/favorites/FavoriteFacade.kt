/*
 * Callers report favorites errors through the two on-methods, and observers watch the matching
 * LiveData events.
 */
package com.melvero.flavormakers.features.myrecipes.tabs.favorites

import androidx.lifecycle.LiveData

interface FavoriteFacade {

    val genericErrorEvent: LiveData<Any>
    val networkErrorEvent: LiveData<Any>

    fun onGenericError()
    fun onNetworkError()
}
