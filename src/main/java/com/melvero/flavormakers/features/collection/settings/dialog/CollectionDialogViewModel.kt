/*
 * Runs a confirmation dialog for one collection that renames it, deletes it, leaves it or removes
 * a collaborator, depending on the dialog type passed in. The positive button sends control to one
 * action. That action raises the progress flag, runs a repository call through
 * performRequestSafely, logs an analytics event on success, clears the flag and then notifies
 * CollectionSettingsFacade. The facade's result flows come back here as LiveData on the ui
 * dispatcher. Failures clear the flag and go to handleError, and the flag keeps the positive
 * button disabled while it is set.
 */
package com.melvero.flavormakers.features.collection.settings.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.LocalCollectionMember
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.switchMap
import com.melvero.flavormakers.features.collection.settings.CollectionSettingsFacade

class CollectionDialogViewModel(
    private val collection: Collection,
    private val type: CollectionDialogFragment.DialogType,
    private val collectionRepository: ICollectionRepository,
    private val collectionSettingsFacade: CollectionSettingsFacade,
    private val analyticsLogger: AnalyticsLogger,
    private val userToDelete: LocalCollectionMember?,
    dispatcherMap: DispatcherMap,
    crashReport: CrashReport
) : ConnectionAwareViewModel(dispatcherMap, crashReport) {

    /**
     * Starts with the collection's current name, so the rename field opens prefilled; it holds
     * null when the collection has no name.
     */
    val nameInput = MutableLiveData(collection.name)

    /**
     * Shared by every action and by positiveButtonIsEnabled; read-only outside through
     * getProgressIsVisible.
     */
    private val _progressIsVisible = MutableLiveData(false)

    val onCollectionRenamed = collectionSettingsFacade
        .onCollectionRenamedFlow
        .asLiveData(dispatcherMap.ui)

    val onCollectionLeft = collectionSettingsFacade
        .onCollectionLeftFlow
        .asLiveData(dispatcherMap.ui)

    val onCollectionDeleted = collectionSettingsFacade
        .onCollectionDeletedFlow
        .asLiveData(dispatcherMap.ui)

    val onCollaboratorRemoved = collectionSettingsFacade
        .onCollaboratorRemovedFlow
        .asLiveData(dispatcherMap.ui)

    val positiveButtonIsEnabled =
        when (type) {
            // switchMap resubscribes to nameInput whenever progress changes, so the button tracks
            // both values; with progress false and name "  " it is disabled.
            CollectionDialogFragment.DialogType.RENAME -> _progressIsVisible.switchMap { progressIsVisible ->
                nameInput.map { name ->
                    !progressIsVisible && !name.isNullOrBlank()
                }
            }
            // These types need no input, so only a running request disables the button.
            CollectionDialogFragment.DialogType.DELETE,
            CollectionDialogFragment.DialogType.LEAVE,
            CollectionDialogFragment.DialogType.DELETE_USER -> _progressIsVisible.map {
                !it
            }
        }

    /**
     * Computed once from the constructor type, not observed.
     */
    val renameCollectionIsVisible = type == CollectionDialogFragment.DialogType.RENAME

    fun getProgressIsVisible(): LiveData<Boolean> = _progressIsVisible

    fun onPositiveButtonClicked() =
        when (type) {
            CollectionDialogFragment.DialogType.RENAME -> onRenameCollection()
            CollectionDialogFragment.DialogType.DELETE -> onDeleteCollection()
            CollectionDialogFragment.DialogType.LEAVE -> onLeaveCollection()
            CollectionDialogFragment.DialogType.DELETE_USER -> onDeleteUser()
        }

    /**
     * Evaluates to null and does nothing when the input is null or blank or a request is running.
     * The flag is set synchronously with value, so a second call right after sees it. The trimmed
     * text goes to both the repository and the facade, so " Tea " becomes "Tea".
     */
    fun onRenameCollection() =
        nameInput.value?.takeIf { it.isNotBlank() && _progressIsVisible.value != true }?.let { input ->
            _progressIsVisible.value = true
            // The facade notification runs in its own performRequestSafely call, after the
            // progress flag is cleared.
            performRequestSafely(
                block = { collectionRepository.rename(collection.id, input.trim()) },
                onSuccess = {
                    analyticsLogger.logEvent(AnalyticsLogger.Event.RENAME_COLLECTION)
                    _progressIsVisible.postValue(false)
                    performRequestSafely {
                        collectionSettingsFacade.onCollectionRenamed(input.trim())
                    }
                },
                onError = {
                    _progressIsVisible.postValue(false)
                    handleError(it)
                }
            )
        }

    fun onDeleteCollection() {
        // postValue sets the flag asynchronously, and the button disables once the value is
        // delivered.
        _progressIsVisible.postValue(true)
        performRequestSafely(
            block = { collectionRepository.delete(collection) },
            onSuccess = {
                analyticsLogger.logEvent(AnalyticsLogger.Event.DELETE_COLLECTION)
                _progressIsVisible.postValue(false)
                performRequestSafely {
                    collectionSettingsFacade.onCollectionDeleted()
                }
            },
            onError = {
                _progressIsVisible.postValue(false)
                handleError(it)
            }
        )
    }

    fun onLeaveCollection() {
        _progressIsVisible.postValue(true)
        // Uses the same repository delete call as onDeleteCollection; only the logged event and
        // the facade callback differ.
        performRequestSafely(
            block = { collectionRepository.delete(collection) },
            onSuccess = {
                analyticsLogger.logEvent(AnalyticsLogger.Event.LEAVE_COLLECTION)
                _progressIsVisible.postValue(false)
                performRequestSafely {
                    // The facade is told only when the collection has a name, so leaving a
                    // nameless collection emits no onCollectionLeft.
                    collection.name?.let { name ->
                        collectionSettingsFacade.onCollectionLeft(name)
                    }
                }
            },
            onError = {
                _progressIsVisible.postValue(false)
                handleError(it)
            }
        )
    }

    fun onDeleteUser() {
        _progressIsVisible.postValue(true)
        // Skips the repository call when the collection has no remoteId or the member to remove
        // has no email.
        performRequestSafely(
            block = {
                collection.remoteId?.let { remoteId ->
                    userToDelete?.email?.let { email ->
                        collectionRepository.removeCollaboratorFromCollection(
                            remoteId,
                            email
                        )
                    }
                }
            },
            onSuccess = {
                analyticsLogger.logEvent(AnalyticsLogger.Event.REMOVE_COLLABORATOR_FROM_COLLECTION)
                _progressIsVisible.postValue(false)
                userToDelete?.let {
                    // The facade receives the whole member, not just the email used for the
                    // request.
                    performRequestSafely {
                        collectionSettingsFacade.onCollaboratorRemoved(it)
                    }
                }
            },
            onError = {
                _progressIsVisible.postValue(false)
                handleError(it)
            }
        )
    }

    /**
     * Only NO_INTERNET maps to the network error; every other cause becomes a generic error.
     */
    suspend fun handleError(cause: Cause) {
        when (cause) {
            Cause.NO_INTERNET -> {
                collectionSettingsFacade.onNetworkError()
            }
            else -> {
                collectionSettingsFacade.onGenericError()
            }
        }
    }
}
