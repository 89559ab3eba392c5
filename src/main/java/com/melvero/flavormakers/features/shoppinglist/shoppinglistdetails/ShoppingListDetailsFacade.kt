/*
 * Pairs each error kind with a trigger method and a LiveData stream that observers watch for that
 * error.
 */
package com.melvero.flavormakers.features.shoppinglist.shoppinglistdetails

import androidx.lifecycle.LiveData

interface ShoppingListDetailsFacade {

    fun onGenericError()
    val actionOnGenericError: LiveData<Any>

    fun onNetworkError()
    val actionOnNetworkError: LiveData<Any>

    fun onUnauthorizedError()
    val actionOnUnauthorizedError: LiveData<Any>
}
