/*
 * Exposes a name-sorted list of collections to choose from for a meal plan, along with one-shot
 * error events and an empty-state flag. Call observeData first so that sync-completion and logout
 * signals reload the list. onCleared removes those observers. onSyncCollections either runs the
 * repository sync through the facade or, if the sync is already done, reads the stored
 * collections. postCollections is the only code that sets collections and emptyStateIsVisible.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan.collections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.extensions.sortByName
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlinx.coroutines.launch

class MealPlanCollectionsViewModel(
    private val collectionRepository: ICollectionRepository,
    private val authenticationRepository: IAuthenticationRepository,
    private val syncStateFacade: SyncStateFacade,
    private val dispatcherMap: DispatcherMap
) : ViewModel() {

    private val _noNetwork = SingleLiveEvent<Unit>()
    private val _genericError = SingleLiveEvent<Unit>()
    val noNetwork: LiveData<Unit> = _noNetwork
    val genericError: LiveData<Unit> = _genericError

    private val _collections = MutableLiveData<List<Collection>>()
    val collections: LiveData<List<Collection>>
        get() = _collections

    /**
     * Starts as true, so the empty state shows until the first postCollections result arrives.
     */
    private val _emptyStateIsVisible = MutableLiveData(true)
    val emptyStateIsVisible: LiveData<Boolean> = _emptyStateIsVisible

    /**
     * Every cause except NO_INTERNET goes to the generic error event.
     */
    fun handleError(cause: Cause) {
        if (cause == Cause.NO_INTERNET) {
            _noNetwork.postCall()
        } else {
            _genericError.postCall()
        }
    }

    /**
     * Both observers ignore their payload and reload from the repository.
     */
    private val syncCollectionsObserver = Observer<Any?> {
        postCollections()
    }

    private val onUserLogoutObserver = Observer<Any?> {
        postCollections()
    }

    fun observeData() {
        // observeForever is not tied to a lifecycle, so these registrations stay active until
        // onCleared removes them.
        syncStateFacade.actionAllItemsSynced.observeForever(syncCollectionsObserver)
        syncStateFacade.actionOnUserLogout.observeForever(onUserLogoutObserver)
    }

    override fun onCleared() {
        syncStateFacade.actionAllItemsSynced.removeObserver(syncCollectionsObserver)
        syncStateFacade.actionOnUserLogout.removeObserver(onUserLogoutObserver)
    }

    // Syncs collections for a logged-in user if not yet synced, otherwise posts the stored ones.
    fun onSyncCollections() = viewModelScope.launch(dispatcherMap.io) {
        // For a logged-out user nothing is synced or posted, and collections keeps its previous
        // value.
        if (authenticationRepository.userIsLoggedIn()) {
            if (!syncStateFacade.collectionsIsSynced) {
                // onSuccess posts first and then marks the collections as synced, so later calls
                // take the stored-data branch.
                syncStateFacade.makeRequest(
                    cancelOnUserLogout = true,
                    request = collectionRepository::syncAll,
                    onError = { cause -> handleError(cause) },
                    onSuccess = {
                        postCollections()
                        syncStateFacade.onCollectionSynced()
                    }
                )
            } else {
                postCollections()
            }
        }
    }

    fun postCollections() {
        viewModelScope.launch(dispatcherMap.io) {
            val collections: List<Collection> =
                collectionRepository.getAll().sortByName()
            // Uses postValue because this runs on the IO dispatcher rather than the main thread.
            _collections.postValue(collections)
            _emptyStateIsVisible.postValue(collections.isEmpty())
        }
    }
}
