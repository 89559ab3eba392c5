/*
 * Contract that pairs each error-report call with a LiveData stream observers can watch.
 */
package com.melvero.flavormakers.features.myrecipes.tabs.mycollections

import androidx.lifecycle.LiveData

interface MyCollectionsFacade {

    fun onGenericError()

    val genericErrorEvent: LiveData<Any?>

    fun onNetworkError()

    val networkErrorEvent: LiveData<Any?>
}
