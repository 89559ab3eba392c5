/*
 * Presents one Collection as a list row, with display values that fall back to zero or "" when
 * fields are null, a sync flag, and click handlers. isSynchronized chains three LiveData sources:
 * each login-state change re-subscribes to the collection's sync status, and each status change
 * re-subscribes to its not-synced-recipes stream. onAddCollaboratorClick logs analytics
 * synchronously, then runs the sharing and login steps inside the base class's
 * performRequestSafely block. Every optional dependency is nullable, so any step whose dependency
 * is absent is skipped.
 */
package com.melvero.flavormakers.features.collection.myrecipes

import androidx.lifecycle.LiveData

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.SyncConnectionAwareViewModel
import com.melvero.flavormakers.deeplink.DeepLinkGenerator
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.usecases.CheckUserIsLoggedInUseCase
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.switchMap
import com.melvero.flavormakers.features.collection.CollectionShareFacade

import kotlinx.coroutines.withContext

open class CollectionItemViewModel constructor(
    private val collection: Collection,
    private val collectionShareFacade: CollectionShareFacade? = null,
    private val navigation: MyCollectionsNavigation,
    private val deepLinkGenerator: DeepLinkGenerator? = null,
    private val analyticsLogger: AnalyticsLogger? = null,
    private val isLoggedInUseCase: CheckUserIsLoggedInUseCase? = null,
    private val dispatcherMap: DispatcherMap,
    collectionRepository: ICollectionRepository,
    authenticationRepository: IAuthenticationRepository,
    crashReport: CrashReport
) : SyncConnectionAwareViewModel(dispatcherMap, crashReport) {

    /**
     * A null collaborators list counts as zero, so hasCollaborators is then false.
     */
    val collaboratorsCount: Int get() = collection.collaborators?.size ?: 0

    val hasCollaborators: Boolean get() = collaboratorsCount > 0

    val imageUrl: String get() = collection.imageUrl ?: ""

    val name: String get() = collection.name ?: ""

    val recipes: Int get() = collection.recipes?.size ?: 0

    /**
     * Emits true only when the user is logged in and either the collection is not synced or it has
     * a not-synced recipe. For example, logged in, synced = true, notSynced = false gives false,
     * and logged out always gives false.
     */
    val isSynchronized: LiveData<Boolean> =
        authenticationRepository.observeUserLoggedState().switchMap { userIsLoggedIn ->
            val isSynced: LiveData<Boolean> =
                collectionRepository.observeSyncStatusFor(collection)
            // Each new sync status replaces the previous not-synced-recipes observation rather
            // than adding another one.
            isSynced.switchMap { synced ->
                val notSyncedRecipesLiveData: LiveData<Boolean> =
                    collectionRepository.observeNotSyncedRecipeFor(collection)
                notSyncedRecipesLiveData.map { notSynced ->
                    (userIsLoggedIn) && (!synced || notSynced)
                }
            }
        }

    /**
     * Left open so subclasses can route the click elsewhere.
     */
    open fun onCollectionItemClicked() = navigation.navigateToCollectionDetails(collection)

    fun onAddCollaboratorClick() {
        // When analyticsLogger is null, no event is logged. The recipe id list is sent as null
        // when the collection has no recipes list.
        analyticsLogger?.logEvent(
            AnalyticsLogger.Event.INVITE_COLLABORATORS_ICON,
            AnalyticsLogger.ParameterName.COLLECTION_NAME to collection.name,
            AnalyticsLogger.ParameterName.COLLECTION_ID to collection.remoteId,
            AnalyticsLogger.ParameterName.RECIPES_COUNT to recipes,
            AnalyticsLogger.ParameterName.RECIPES_ID_LIST to collection.recipes?.map { it.id }
        )
        performRequestSafely {
            // The URL is shared only when the generator, its result and the facade are all
            // non-null.
            deepLinkGenerator?.getCollectionUrl(collection)?.let { collectionUrl ->
                collectionShareFacade?.shareCollectionUrl(collectionUrl)
            }
            // A missing use case is treated as logged out, which sends the user to the login step.
            val isLoggedIn = isLoggedInUseCase?.invoke() ?: false
            if (isLoggedIn) {
                collectionShareFacade?.shareCollection()
            } else {
                // Only an explicit false value toggles the flag. A null facade or null value
                // leaves shouldShare false, so nothing is toggled.
                val shouldShare = collectionShareFacade?.shouldShare?.value == false
                if (shouldShare) {
                    collectionShareFacade?.toggleShouldShare()
                }
                // Navigation is switched to the UI dispatcher because the surrounding block may
                // run on another dispatcher.
                withContext(dispatcherMap.ui) { navigation.navigateToCollaborationLogin() }
            }
        }
    }
}
