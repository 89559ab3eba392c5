/*
 * Declares the events between the collection settings logic and its screen, each wrapped in
 * SingleEvent. For each property there is a suspend method with a matching name and matching
 * payload type: Unit, a collection name String, or a LocalCollectionMember. Only the two success
 * properties are LiveData. Every other event is a Flow, so the screen must observe those two
 * separately.
 */
package com.melvero.flavormakers.features.collection.settings

import androidx.lifecycle.LiveData

import com.melvero.flavormakers.domain.model.LocalCollectionMember
import com.melvero.flavormakers.tools.SingleEvent

import kotlinx.coroutines.flow.Flow

interface CollectionSettingsFacade {

    val showDeleteCollectionDialogFlow: Flow<SingleEvent<Unit>>
    val showLeaveCollectionDialogFlow: Flow<SingleEvent<Unit>>
    val showRenameCollectionDialogFlow: Flow<SingleEvent<Unit>>
    /**
     * These two are LiveData rather than Flow, unlike every other event here.
     */
    val showCollectionDeletedSuccess: LiveData<SingleEvent<Unit>>
    val showCollectionLeftSuccess: LiveData<SingleEvent<String>>
    val showRemoveCollaboratorFlow: Flow<SingleEvent<LocalCollectionMember>>
    val onNetworkError: Flow<SingleEvent<Unit>>
    val onGenericError: Flow<SingleEvent<Unit>>
    val onCollectionRenamedFlow: Flow<SingleEvent<String>>
    val onCollectionDeletedFlow: Flow<SingleEvent<Unit>>
    val onCollectionLeftFlow: Flow<SingleEvent<String>>
    val onCollaboratorRemovedFlow: Flow<SingleEvent<LocalCollectionMember>>

    suspend fun showDeleteCollectionDialog()
    suspend fun showLeaveCollectionDialog()
    suspend fun showCollectionRenameDialog()
    suspend fun showCollectionDeletedSuccess()
    /**
     * The String payload is the collection name, which matches showCollectionLeftSuccess's
     * LiveData<SingleEvent<String>>.
     */
    suspend fun showCollectionLeftSuccess(collectionName: String)
    suspend fun showRemoveCollaborator(member: LocalCollectionMember)
    suspend fun onNetworkError()
    suspend fun onGenericError()
    /**
     * newName is the String carried by onCollectionRenamedFlow.
     */
    suspend fun onCollectionRenamed(newName: String)
    suspend fun onCollectionDeleted()
    suspend fun onCollectionLeft(collectionName: String)
    suspend fun onCollaboratorRemoved(member: LocalCollectionMember)

}
