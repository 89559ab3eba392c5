/*
 * Pairs each observable recipe-details state or error stream with the method that feeds it.
 */
package com.melvero.flavormakers.features.recipedetails

import androidx.lifecycle.LiveData

interface RecipeDetailsFacade {
    val shoppingListSyncInProgress: LiveData<Boolean>
    fun onShoppingListSyncStarted()
    fun onShoppingListSyncEnded()

    val contestNotActiveError: LiveData<Any>
    fun onContestNotActiveError()

    val onNetworkError: LiveData<Any>
    fun onNetworkError()

    val onGenericError: LiveData<Any>
    fun onGenericError()
}
