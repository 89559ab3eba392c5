/*
 * Declares three error triggers plus three LiveData streams that emit untyped events to observers.
 */
package com.melvero.flavormakers.features.competition

import androidx.lifecycle.LiveData

interface CompetitionFacade {
    fun onGenericError()
    fun onNetworkError()
    fun onContestNotActiveError()
    val genericErrorEvent: LiveData<Any>
    val networkErrorEvent: LiveData<Any>
    val contestNotActiveError: LiveData<Any>
}
