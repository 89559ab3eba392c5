/*
 * Keeps the sorted list of stored collections and the flags the collections tab shows. Every
 * reload goes through postCollections, which reads the repository on the io dispatcher and posts
 * the sorted list into persistedCollections, and the mediator forwards that list to collections.
 * Reloads are triggered by the close-add-to-collection action, by the global all-synced and logout
 * actions, and by a successful manual sync. The all-synced and logout actions are observed from
 * init and detached in onCleared. Progress visibility combines the global sync flag with this
 * screen's own refresh flag.
 */
package com.melvero.flavormakers.features.myrecipes.tabs.mycollections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.SyncConnectionAwareViewModel
import com.melvero.flavormakers.domain.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.extensions.sortByName
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.collectiondetails.CollectionDetailsFlyWeight
import com.melvero.flavormakers.features.saverecipe.SaveRecipeMediator
import com.melvero.flavormakers.tools.ActivityAwareLiveData
import kotlinx.coroutines.launch

class MyCollectionsViewModel(
    private val collectionRepository: ICollectionRepository,
    private val authenticationRepository: IAuthenticationRepository,
    private val syncStateFacade: SyncStateFacade,
    private val dispatcherMap: DispatcherMap,
    private val analyticsLogger: AnalyticsLogger,
    private val myCollectionsFacade: MyCollectionsFacade,
    saveRecipeMediator: SaveRecipeMediator,
    editCollectionDetailsFlyWeight: CollectionDetailsFlyWeight,
    crashReport: CrashReport
) : SyncConnectionAwareViewModel(dispatcherMap, crashReport) {
    /**
     * Receives the sorted list from postCollections and is constructed with postCollections itself
     * as its callback.
     */
    private val persistedCollections: ActivityAwareLiveData<List<Collection>> = ActivityAwareLiveData(this::postCollections)
    private val _collections = MediatorLiveData<List<Collection>>().apply {
        // The action's value is ignored, so any emission only triggers a fresh read from the
        // repository.
        addSource(saveRecipeMediator.actionCloseAddToCollection) { postCollections() }
        addSource(persistedCollections) { postValue(it) }
    }
    /**
     * Both observers ignore the emitted value and only reload. They are attached with
     * observeForever, so onCleared must remove them or they outlive the ViewModel.
     */
    private val syncCollectionsObserver = Observer<Any?> {
        postCollections()
    }
    private val onUserLogoutObserver = Observer<Any?> {
        postCollections()
    }

    val collections: LiveData<List<Collection>> = _collections
    /**
     * True both before the first load, while the value is still null, and for an empty list.
     */
    val emptyStateIsVisible: LiveData<Boolean> = _collections.map { it.isNullOrEmpty() }
    val userIsLoggedIn: LiveData<Boolean> = authenticationRepository.observeUserLoggedState()
    private val _refreshIsInProgress = MutableLiveData(false)
    /**
     * The getter builds a new switchMap chain on each access, so an observer should keep the
     * instance it gets.
     */
    val syncProgressIsVisible: LiveData<Boolean>
        get() = syncStateFacade.syncAllItemsIsInProgress.switchMap { syncProgressIsVisible(it) }
    val actionShowCollectionDeletedMessage = editCollectionDetailsFlyWeight.actionCollectionDeletedCallback


    init {
        syncStateFacade.actionAllItemsSynced.observeForever(syncCollectionsObserver)
        syncStateFacade.actionOnUserLogout.observeForever(onUserLogoutObserver)
    }

    override fun onCleared() {
        syncStateFacade.actionAllItemsSynced.removeObserver(syncCollectionsObserver)
        syncStateFacade.actionOnUserLogout.removeObserver(onUserLogoutObserver)
    }


    /**
     * NO_INTERNET goes to the network-error path, and every other cause goes to the generic one.
     */
    private fun handleError(cause: Cause) {
        if (cause == Cause.NO_INTERNET) myCollectionsFacade.onNetworkError() else myCollectionsFacade.onGenericError()
    }

    /**
     * postValue is used because the read runs on the io dispatcher rather than the main thread.
     */
    private fun postCollections() {
        viewModelScope.launch(dispatcherMap.io) {
            val collections = collectionRepository.getAll()
            persistedCollections.postValue(collections.sortByName())
        }
    }

    fun onSyncCollections() {
        viewModelScope.launch {
            // The request is skipped when the user is logged out or once collectionsIsSynced is
            // set. Because only success sets that flag, a failed sync can be retried.
            if (authenticationRepository.userIsLoggedIn() && !syncStateFacade.collectionsIsSynced) {
                _refreshIsInProgress.postValue(true)
                // On error the refresh flag is cleared before the cause is handled. On success the
                // list is reloaded, and the shared flag is set so that later calls do nothing.
                syncStateFacade.makeRequest(
                    isManualSync = true,
                    request = collectionRepository::syncAll,
                    onError = {
                        _refreshIsInProgress.postValue(false)
                        handleError(it)
                    },
                    onSuccess = {
                        postCollections()
                        _refreshIsInProgress.postValue(false)
                        syncStateFacade.collectionsIsSynced = true
                    })
            }
        }
    }

    private fun onSwipeToRefreshError(cause: Cause) {
        postCollections()
        _refreshIsInProgress.postValue(false)
        handleError(cause)
    }


    private fun onSwipeToRefreshDone() {
        postCollections()
        _refreshIsInProgress.postValue(false)
        analyticsLogger.logEvent(AnalyticsLogger.Event.PULL_TO_REFRESH_COLLECTIONS)
    }


    /**
     * With a global sync running (true) and no local refresh (false), the result is true. It is
     * false only when both flags are false.
     */
    private fun syncProgressIsVisible(syncAllItemsIsInProgress: Boolean) =
        _refreshIsInProgress.map { syncAllItemsIsInProgress || it }

}
