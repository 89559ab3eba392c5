/*
 * Holds app-wide sync state and passes it to observers as LiveData. makeRequest wraps a request
 * and its callbacks in a GlobalRequest and hands it to the main thread, where observers of
 * actionMakeRequest run it. clearRequestBody later empties that slot. Each on*Synced call sets one
 * area's flag, and onUserLogout resets every flag and fires actionOnUserLogout. A sync of all
 * items is reported by onSyncAllItemsIsInProgress, followed by onSyncAllItemsDone or
 * onSyncAllItemsFailed.
 */
package com.melvero.flavormakers.features

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableSyncStateFacade : SyncStateFacade() {

    /**
     * This handler is bound to the main looper, so blocks posted to it can set LiveData values
     * directly.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * This mutable backing field is public, yet observers should read it through the read-only
     * actionMakeRequest.
     */
    val _actionMakeRequest: SingleLiveEvent<GlobalRequest?> =
        SingleLiveEvent()

    override val actionMakeRequest: LiveData<GlobalRequest?>
        get() = _actionMakeRequest

    val _actionAllItemsSynced: SingleLiveEvent<Any> = SingleLiveEvent()

    override val actionAllItemsSynced: LiveData<Any>
        get() = _actionAllItemsSynced

    /**
     * It starts as false, so observers see no sync running until onSyncAllItemsIsInProgress is
     * called.
     */
    val _syncAllItemsIsInProgress: MutableLiveData<Boolean> = MutableLiveData(false)

    override val syncAllItemsIsInProgress: LiveData<Boolean>
        get() = _syncAllItemsIsInProgress

    val _actionOnUserLogout: SingleLiveEvent<Any> = SingleLiveEvent()

    override val actionOnUserLogout: LiveData<Any>
        get() = _actionOnUserLogout

    override var pantryIsSynced: Boolean = false

    override var favoritesIsSynced: Boolean = false

    override var collectionsIsSynced: Boolean = false

    override var shoppingListIsSynced: Boolean = false

    /**
     * This flag is not part of SyncStateFacade. In this class only onUserLogout writes it.
     */
    var loyaltyIMadeItRecipeListIsSynced: Boolean = false

    override fun makeRequest(
        showProgress: Boolean,
        cancelOnUserLogout: Boolean,
        request: suspend (onSuccess: suspend () -> Unit) -> Unit,
        onError: suspend (cause: Cause) -> Unit,
        onSuccess: suspend () -> Unit
    ) {
        // Requests come from any thread; each is handed to the main thread on its own, so one
        // made before an earlier one is delivered does not replace it.
        val globalRequest = GlobalRequest(
            showProgress,
            cancelOnUserLogout,
            request,
            onError,
            onSuccess
        )
        mainHandler.post { _actionMakeRequest.value = globalRequest }
    }

    override fun clearRequestBody() {
        // postValue takes effect later on the main thread, not at once. When several posts are
        // pending, observers receive only the latest value.
        _actionMakeRequest.postValue(null)
    }

    override fun onPantrySynced() {
        pantryIsSynced = true
    }

    override fun onFavoritesSynced() {
        favoritesIsSynced = true
    }

    override fun onCollectionSynced() {
        collectionsIsSynced = true
    }

    override fun onShoppingListSynced() {
        shoppingListIsSynced = true
    }

    override fun onSyncAllItemsIsInProgress() {
        _syncAllItemsIsInProgress.postValue(true)
    }

    override fun onSyncAllItemsDone() {
        // Progress is set back to false before the completion event fires. Failure only resets
        // progress and fires no event.
        _syncAllItemsIsInProgress.postValue(false)
        _actionAllItemsSynced.postCall()
    }

    override fun onSyncAllItemsFailed() {
        _syncAllItemsIsInProgress.postValue(false)
    }

    /**
     * Every synced flag goes back to false, so each area must report itself as synced again after
     * the next login.
     */
    override fun onUserLogout() {
        pantryIsSynced = false
        favoritesIsSynced = false
        collectionsIsSynced = false
        shoppingListIsSynced = false
        loyaltyIMadeItRecipeListIsSynced = false
        _actionOnUserLogout.postCall()
    }
}
