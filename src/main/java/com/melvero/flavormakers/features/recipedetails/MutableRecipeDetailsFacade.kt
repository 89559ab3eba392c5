/*
 * Holds recipe-details sync state and error events behind RecipeDetailsFacade. Each notifier
 * method pushes into a private mutable holder that is exposed only as read-only LiveData. The sync
 * flag keeps its last value, while each error uses a SingleLiveEvent with no payload.
 */
package com.melvero.flavormakers.features.recipedetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableRecipeDetailsFacade : RecipeDetailsFacade {
    /**
     * There is no initial value, so the flag reads null until the first sync starts.
     */
    private val _shoppingListSyncInProgress = MutableLiveData<Boolean>()
    override val shoppingListSyncInProgress: LiveData<Boolean>
        get() = _shoppingListSyncInProgress

    override fun onShoppingListSyncStarted() {
        // postValue hands the value to the main thread later. If start and end are posted back to
        // back, observers may see only false.
        _shoppingListSyncInProgress.postValue(true)
    }

    override fun onShoppingListSyncEnded() {
        _shoppingListSyncInProgress.postValue(false)
    }

    private val _noContestActiveException = SingleLiveEvent<Any>()
    override val contestNotActiveError: LiveData<Any>
        get() = _noContestActiveException

    override fun onContestNotActiveError() {
        _noContestActiveException.postCall()
    }

    private val _onNetworkError = SingleLiveEvent<Any>()
    override val onNetworkError: LiveData<Any> get() = _onNetworkError

    override fun onNetworkError() {
        // Unlike the contest error, which uses postCall, the network and generic errors use call.
        _onNetworkError.call()
    }

    private val _onGenericError = SingleLiveEvent<Any>()
    override val onGenericError: LiveData<Any> get() = _onGenericError

    override fun onGenericError() {
        _onGenericError.call()
    }
}
