/*
 * Defines the sync-state contract used by features. It covers request events, progress and
 * completion streams, a per-area synced flag, and callbacks that update them. The flags are
 * read-only here, and implementations decide how the callbacks change them.
 */
package com.melvero.flavormakers.features

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.connectivity.Cause

abstract class SyncStateFacade {

    abstract val actionMakeRequest: LiveData<GlobalRequest?>

    abstract val actionAllItemsSynced: LiveData<Any>

    abstract val syncAllItemsIsInProgress: LiveData<Boolean>

    abstract val actionOnUserLogout: LiveData<Any>

    abstract val pantryIsSynced: Boolean

    abstract val favoritesIsSynced: Boolean

    abstract val collectionsIsSynced: Boolean

    abstract val shoppingListIsSynced: Boolean

    /**
     * By default a progress indicator is shown and the request is not cancelled on logout. The
     * request lambda is given onSuccess to call when it finishes.
     */
    abstract fun makeRequest(
        showProgress: Boolean = true,
        cancelOnUserLogout: Boolean = false,
        request: suspend (onSuccess: suspend () -> Unit) -> Unit,
        onError: suspend (cause: Cause) -> Unit,
        onSuccess: suspend () -> Unit
    )

    abstract fun clearRequestBody()

    abstract fun onPantrySynced()

    abstract fun onFavoritesSynced()

    abstract fun onCollectionSynced()

    abstract fun onShoppingListSynced()

    abstract fun onSyncAllItemsIsInProgress()

    abstract fun onSyncAllItemsDone()

    abstract fun onSyncAllItemsFailed()

    abstract fun onUserLogout()
}
