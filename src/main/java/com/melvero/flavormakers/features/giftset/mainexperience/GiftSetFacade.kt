/*
 * Pairs each error or reset trigger with a LiveData stream, so one side fires the event and the
 * screen observes it.
 */
package com.melvero.flavormakers.features.giftset.mainexperience

import androidx.lifecycle.LiveData

interface GiftSetFacade {

    val networkErrorEvent: LiveData<Any>
    fun onNetworkError()

    val genericErrorEvent: LiveData<Any>
    fun onGenericError()

    val noCombinationErrorEvent: LiveData<Any>
    fun onNoCombinationError()

    val clearStatesEvent: LiveData<Any>
    fun onClearStates()
}
