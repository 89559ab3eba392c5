/*
 * Handles actions for one local collection member. Inviting a collaborator shares the collection
 * URL, then either shares the collection or sends the user to log in. Removing a collaborator
 * passes the member to the settings facade. Both actions run inside performRequestSafely from
 * ConnectionAwareViewModel.
 */
package com.melvero.flavormakers.features.collection.settings

import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.deeplink.DeepLinkGenerator
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.LocalCollectionMember
import com.melvero.flavormakers.domain.usecases.CheckUserIsLoggedInUseCase
import com.melvero.flavormakers.features.collection.CollectionShareFacade
import com.melvero.flavormakers.features.collection.CollectionShareNavigation
import kotlinx.coroutines.withContext

class LocalCollectionMemberViewModel(
    private val localCollectionMember: LocalCollectionMember,
    private val collectionShareFacade: CollectionShareFacade,
    private val collectionSettingsFacade: CollectionSettingsFacade,
    private val navigation: CollectionShareNavigation,
    private val isUserLoggedIn: CheckUserIsLoggedInUseCase,
    private val dispatcherMap: DispatcherMap,
    private val deepLinkGenerator: DeepLinkGenerator,
    crashReport: CrashReport
) : ConnectionAwareViewModel(dispatcherMap, crashReport) {

    fun onInviteCollaboratorClick(collection: Collection) {
        performRequestSafely {
            val url = deepLinkGenerator.getCollectionUrl(collection)
            // The URL is handed over before the login check, so the facade holds it on both
            // branches.
            collectionShareFacade.shareCollectionUrl(url)

            if (isUserLoggedIn()) {
                collectionShareFacade.shareCollection()
            } else {
                // Only the navigation switches to the ui dispatcher; shareCollection runs in the
                // block's own context.
                withContext(dispatcherMap.ui) {
                    navigation.navigateToCollaborationLogin()
                }
            }
        }
    }

    fun onRemoveCollaboratorClick() {
        performRequestSafely {
            // Uses the member given at construction, so this action needs no collection argument.
            collectionSettingsFacade.showRemoveCollaborator(localCollectionMember)
        }
    }
}
