package com.melvero.flavormakers.features.recipedetails

import androidx.lifecycle.LiveData

/**
 * Pairs each observable getter with the call that updates it, so observers never write state
 * directly.
 */
interface RecipeDetailsFacade {
    fun getShoppingListSyncInProgress(): LiveData<Boolean>
    fun onShoppingListSyncStarted()
    fun onShoppingListSyncEnded()

    fun getContestNotActiveError(): LiveData<Any>
    fun onContestNotActiveError()

    fun getOnNetworkError(): LiveData<Any>
    fun onNetworkError()

    fun getOnGenericError(): LiveData<Any>
    fun onGenericError()
}
