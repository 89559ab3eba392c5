/*
 * Carries the collection settings screen's events from the code that raises them to the UI that
 * reacts, with one channel per event kind. Each suspend method wraps its argument, or Unit, in a
 * SingleEvent and pushes it into one private channel. The matching public property exposes that
 * channel read-only, so outside code can only observe it. Most channels are SharedFlows, while the
 * two success notices go through LiveData.
 */
package com.melvero.flavormakers.features.collection.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.domain.model.LocalCollectionMember
import com.melvero.flavormakers.tools.SingleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class MutableCollectionSettingsFacade : CollectionSettingsFacade {
    /**
     * MutableSharedFlow() with no arguments keeps no replay and no extra buffer. So emit suspends
     * until every current collector has taken the value, and a value emitted with no collectors is
     * lost, which means the UI has to be collecting before these methods are called.
     */
    private val _showRenameCollectionDialogFlow = MutableSharedFlow<SingleEvent<Unit>>()
    override val showRenameCollectionDialogFlow: Flow<SingleEvent<Unit>> = _showRenameCollectionDialogFlow

    private val _onCollectionRenamedFlow = MutableSharedFlow<SingleEvent<String>>()
    override val onCollectionRenamedFlow: Flow<SingleEvent<String>> = _onCollectionRenamedFlow

    private val _showLeaveCollectionDialogFlow = MutableSharedFlow<SingleEvent<Unit>>()
    override val showLeaveCollectionDialogFlow: Flow<SingleEvent<Unit>> = _showLeaveCollectionDialogFlow

    private val _onCollectionLeftFlow = MutableSharedFlow<SingleEvent<String>>()
    override val onCollectionLeftFlow: Flow<SingleEvent<String>> = _onCollectionLeftFlow

    /**
     * LiveData holds its latest value, so an observer attached after the post still receives it,
     * unlike the flows above.
     */
    private val _showCollectionLeftSuccess = MutableLiveData<SingleEvent<String>>()
    override val showCollectionLeftSuccess: LiveData<SingleEvent<String>> = _showCollectionLeftSuccess

    private val _showRemoveCollaboratorFlow = MutableSharedFlow<SingleEvent<LocalCollectionMember>>()
    override val showRemoveCollaboratorFlow: Flow<SingleEvent<LocalCollectionMember>> = _showRemoveCollaboratorFlow

    private val _onCollaboratorRemovedFlow = MutableSharedFlow<SingleEvent<LocalCollectionMember>>()
    override val onCollaboratorRemovedFlow: Flow<SingleEvent<LocalCollectionMember>> = _onCollaboratorRemovedFlow

    private val _showDeleteCollectionDialogFlow = MutableSharedFlow<SingleEvent<Unit>>()
    override val showDeleteCollectionDialogFlow: Flow<SingleEvent<Unit>> = _showDeleteCollectionDialogFlow

    private val _onCollectionDeletedFlow = MutableSharedFlow<SingleEvent<Unit>>()
    override val onCollectionDeletedFlow: Flow<SingleEvent<Unit>> = _onCollectionDeletedFlow

    private val _showCollectionDeletedSuccess = MutableLiveData<SingleEvent<Unit>>()
    override val showCollectionDeletedSuccess: LiveData<SingleEvent<Unit>> = _showCollectionDeletedSuccess

    private val _onGenericError = MutableSharedFlow<SingleEvent<Unit>>()
    override val onGenericError: Flow<SingleEvent<Unit>> = _onGenericError

    private val _onNetworkError = MutableSharedFlow<SingleEvent<Unit>>()
    override val onNetworkError: Flow<SingleEvent<Unit>> = _onNetworkError

    /**
     * Returns only after every collector of the rename-dialog flow has received the event, so a
     * slow collector holds up the calling coroutine.
     */
    override suspend fun showCollectionRenameDialog() {
        _showRenameCollectionDialogFlow.emit(SingleEvent(Unit))
    }

    override suspend fun onCollectionRenamed(collectionName: String) {
        _onCollectionRenamedFlow.emit(SingleEvent(collectionName))
    }

    override suspend fun showLeaveCollectionDialog() {
        _showLeaveCollectionDialogFlow.emit(SingleEvent(Unit))
    }

    override suspend fun onCollectionLeft(collectionName: String) {
        _onCollectionLeftFlow.emit(SingleEvent(collectionName))
    }

    override suspend fun showCollectionLeftSuccess(collectionName: String) {
        // postValue can run on any thread and hands the value to the main thread later; if it is
        // called twice before that happens, only the second value is dispatched.
        _showCollectionLeftSuccess.postValue(SingleEvent(collectionName))
    }

    override suspend fun showRemoveCollaborator(collaborator: LocalCollectionMember) {
        _showRemoveCollaboratorFlow.emit(SingleEvent(collaborator))
    }

    override suspend fun onCollaboratorRemoved(collaborator: LocalCollectionMember) {
        _onCollaboratorRemovedFlow.emit(SingleEvent(collaborator))
    }

    override suspend fun showDeleteCollectionDialog() {
        _showDeleteCollectionDialogFlow.emit(SingleEvent(Unit))
    }

    override suspend fun onCollectionDeleted() {
        _onCollectionDeletedFlow.emit(SingleEvent(Unit))
    }

    override suspend fun showCollectionDeletedSuccess() {
        _showCollectionDeletedSuccess.postValue(SingleEvent(Unit))
    }

    override suspend fun onGenericError() {
        _onGenericError.emit(SingleEvent(Unit))
    }

    override suspend fun onNetworkError() {
        _onNetworkError.emit(SingleEvent(Unit))
    }

    companion object
}
