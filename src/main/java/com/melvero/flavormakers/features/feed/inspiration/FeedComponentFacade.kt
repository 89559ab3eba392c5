/*
 * Interface for feed error handling: three LiveData event streams, each with a method that raises
 * that error.
 */
package com.melvero.flavormakers.features.feed.inspiration

import androidx.lifecycle.LiveData

interface FeedComponentFacade {
    val networkErrorEventLiveData: LiveData<Unit>
    val genericErrorEventLiveData: LiveData<Unit>
    val noContentErrorEvent: LiveData<Any>
    fun onNetworkError()
    fun onGenericError()
    fun onNoContentError()
}
