/*
 * Backs the user's collections screen by loading every collection from the repository, sorting it
 * by name and publishing it through persistedCollections into the _collections mediator. A closed
 * add-to-collection sheet, a finished sync of all items, a user logout and each refresh outcome
 * call postCollections to reload. Refresh and first sync both go through
 * syncStateFacade.makeRequest, set _refreshIsInProgress around the request and turn failures into
 * network or generic error events. Observers registered forever in init must be removed in
 * onCleared, or the facades keep this instance alive.
 */
package com.melvero.flavormakers.features.collection.myrecipes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.SyncConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.sortByName
import com.melvero.flavormakers.extensions.switchMap
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.collection.CollectionShareFacade
import com.melvero.flavormakers.features.collection.settings.CollectionSettingsFacade
import com.melvero.flavormakers.features.saverecipe.SaveRecipeMediator
import com.melvero.flavormakers.tools.ActivityAwareLiveData
import com.melvero.flavormakers.tools.SingleEvent
import kotlinx.coroutines.launch

class MyCollectionsViewModel(
    private val collectionRepository: ICollectionRepository,
    private val authenticationRepository: IAuthenticationRepository,
    private val syncStateFacade: SyncStateFacade,
    private val dispatcherMap: DispatcherMap,
    private val analyticsLogger: AnalyticsLogger,
    private val myCollectionsFacade: MyCollectionsFacade,
    private val collectionShareFacade: CollectionShareFacade,
    private val authenticationFacade: AuthenticationFacade,
    collectionSettingsFacade: CollectionSettingsFacade,
    saveRecipeMediator: SaveRecipeMediator,
    crashReport: CrashReport
) : SyncConnectionAwareViewModel(dispatcherMap, crashReport) {

    /**
     * Receives postCollections as its callback, so it can start a reload of the sorted list
     * itself.
     */
    private val persistedCollections = ActivityAwareLiveData<List<Collection>> { postCollections() }

    /**
     * Merges two inputs: an add-to-collection close only starts a reload, and the reloaded list
     * then arrives through persistedCollections and is reposted unchanged.
     */
    private val _collections = MediatorLiveData<List<Collection>>().apply {
        addSource(saveRecipeMediator.actionCloseAddToCollection) { postCollections() }
        addSource(persistedCollections) { postValue(it) }
    }

    val collections: LiveData<List<Collection>> = _collections
    /**
     * A null list counts as empty, so the empty state shows both before the first load and when
     * the repository returns no collections.
     */
    val emptyStateIsVisible = collections.map { it == null || it.isEmpty() }
    /**
     * Because this is a getter, each read builds a new chain, and _refreshIsInProgress is already
     * set up by then even though it is declared further down. The result is true when either flag
     * is true; for example, no global sync but a running refresh gives true.
     */
    val syncProgressIsVisible: LiveData<Boolean>
        get() = syncStateFacade.syncAllItemsIsInProgress.switchMap { syncAllItemsIsInProgress ->
            _refreshIsInProgress.map { isRefreshing -> syncAllItemsIsInProgress || isRefreshing }
        }

    val userIsLoggedIn = authenticationRepository.observeUserLoggedState()
    val actionOnShareCollection = collectionShareFacade.actionOnShareCollection.asLiveData(dispatcherMap.ui)
    val actionOnLogin = authenticationFacade.actionOnUserLoggedIn
    val onGenericError = myCollectionsFacade.genericErrorEvent
    val onNetworkError = myCollectionsFacade.networkErrorEvent
    val showCollectionLeftSuccess = collectionSettingsFacade.showCollectionLeftSuccess
    val showCollectionDeletedSuccess = collectionSettingsFacade.showCollectionDeletedSuccess

    private val _lastDeeplinkUrl = MutableLiveData<String>()
    val lastDeeplinkUrl: LiveData<String> = _lastDeeplinkUrl

    private val _refreshIsInProgress = MutableLiveData(false)

    /**
     * Only NO_INTERNET becomes a network error; every other cause becomes a generic error.
     */
    private fun handleError(cause: Cause) {
        when (cause) {
            Cause.NO_INTERNET -> myCollectionsFacade.onNetworkError()
            else -> myCollectionsFacade.onGenericError()
        }
    }

    private val syncCollectionsObserver = Observer<Any?> { postCollections() }
    private val onUserLogoutObserver = Observer<Any?> { postCollections() }
    private val onShareCollectionUrl = Observer<String> { _lastDeeplinkUrl.postValue(it) }
    /**
     * Resets shouldShare only when it is true, because toggling an already false flag would switch
     * sharing on.
     */
    private val onLoginCancelled = Observer<Any?> {
        if (collectionShareFacade.shouldShare.value == true) {
            collectionShareFacade.toggleShouldShare()
        }
    }

    /**
     * observeForever has no lifecycle owner, so each of these four registrations is paired with a
     * removeObserver in onCleared.
     */
    init {
        syncStateFacade.actionAllItemsSynced.observeForever(syncCollectionsObserver)
        syncStateFacade.actionOnUserLogout.observeForever(onUserLogoutObserver)
        collectionShareFacade.actionOnShareCollectionUrl.observeForever(onShareCollectionUrl)
        authenticationFacade.actionAuthenticationCanceledCallback.observeForever(onLoginCancelled)
    }

    override fun onCleared() {
        syncStateFacade.actionAllItemsSynced.removeObserver(syncCollectionsObserver)
        syncStateFacade.actionOnUserLogout.removeObserver(onUserLogoutObserver)
        collectionShareFacade.actionOnShareCollectionUrl.removeObserver(onShareCollectionUrl)
        authenticationFacade.actionAuthenticationCanceledCallback.removeObserver(onLoginCancelled)
    }

    /**
     * Runs whatever the login or sync state is; the list is reloaded on failure as well, so local
     * data stays on screen, and the analytics event is logged only on success.
     */
    fun onRefreshLayout() {
        _refreshIsInProgress.postValue(true)
        syncStateFacade.makeRequest(
            cancelOnUserLogout = true, request = collectionRepository::syncAll,
            onError = { cause ->
                postCollections()
                _refreshIsInProgress.postValue(false)
                handleError(cause)
            }, onSuccess = {
                postCollections()
                _refreshIsInProgress.postValue(false)
                analyticsLogger.logEvent(AnalyticsLogger.Event.PULL_TO_REFRESH_COLLECTIONS)
            }
        )
    }

    /**
     * Skips the request when the user is logged out or collections are already marked synced. On
     * success it marks them synced so later calls do nothing, while a failure leaves the flag
     * unset and does not reload the list.
     */
    fun onSyncCollections() = viewModelScope.launch(dispatcherMap.io) {
        if (authenticationRepository.userIsLoggedIn() && !syncStateFacade.collectionsIsSynced) {
            _refreshIsInProgress.postValue(true)
            syncStateFacade.makeRequest(
                cancelOnUserLogout = true,
                request = collectionRepository::syncAll,
                onError = { cause ->
                    _refreshIsInProgress.postValue(false)
                    handleError(cause)
                },
                onSuccess = {
                    postCollections()
                    _refreshIsInProgress.postValue(false)
                    syncStateFacade.onCollectionSynced()
                }
            )
        }
    }

    /**
     * Reads and sorts on the io dispatcher, so the result is delivered with postValue, which is
     * allowed off the main thread.
     */
    fun postCollections() {
        viewModelScope.launch(dispatcherMap.io) {
            val listByName = collectionRepository.getAll().sortByName()
            persistedCollections.postValue(listByName)
        }
    }
}
