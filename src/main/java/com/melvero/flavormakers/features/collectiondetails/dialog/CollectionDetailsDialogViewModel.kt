/*
 * Backs a dialog that either renames or deletes one collection, with the mode fixed by the type
 * given at construction. A progress flag and, in rename mode, the name input decide whether the
 * positive button is enabled. A click starts a request through the sync-state facade. On success
 * an event is posted for the view and a collection-details callback runs on the UI dispatcher; on
 * error the progress flag is cleared and the cause is routed to an error callback.
 */
package com.melvero.flavormakers.features.collectiondetails.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.domain.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.collectiondetails.CollectionDetailsFacade
import com.melvero.flavormakers.features.collectiondetails.CollectionDetailsFlyWeight
import com.melvero.flavormakers.features.collectiondetails.CollectionDetailsMediator
import com.melvero.flavormakers.features.collectiondetails.dialog.CollectionDetailsDialogFragment.DialogType
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlinx.coroutines.withContext

class CollectionDetailsDialogViewModel(
    private val collection: Collection,
    private val type: DialogType,
    private val collectionRepository: ICollectionRepository,
    private val analyticsLogger: AnalyticsLogger,
    private val collectionDetailsFacade: CollectionDetailsFacade,
    private val collectionDetailsMediator: CollectionDetailsMediator,
    private val collectionDetailsFlyWeight: CollectionDetailsFlyWeight,
    private val syncStateFacade: SyncStateFacade,
    private val dispatcherMap: DispatcherMap
) : ViewModel() {

    /**
     * Starts with the collection's current name, so the rename field opens already filled in.
     */
    val nameInput = MutableLiveData(collection.name)
    /**
     * True while a request is running; it disables the positive button and blocks a second rename.
     */
    private val _progressIsVisible = MutableLiveData(false)

    val _actionOnRenameCollection = SingleLiveEvent<String>()
    val _actionOnDeleteCollection = SingleLiveEvent<Any>()
    val _actionOnUpdateCursorPosition = SingleLiveEvent<Any>()

    /**
     * The source is chosen once from the type. In rename mode, with no request running, the input
     * "  " gives false and "Soups" gives true.
     */
    val positiveButtonIsEnabled: LiveData<Boolean> = when (type) {
        // switchMap resubscribes to nameInput each time the progress flag changes, so the result
        // follows both values.
        DialogType.RENAME -> _progressIsVisible.switchMap { progressIsVisible ->
            nameInput.map { text -> !progressIsVisible && text?.isNotBlank() == true }
        }
        DialogType.DELETE -> _progressIsVisible.map { progressIsVisible ->
            !progressIsVisible
        }
    }
    val renameCollectionIsVisible = type == DialogType.RENAME

    fun onPositiveButtonClicked(): Unit? = when (type) {
        DialogType.RENAME -> {
            // If the input has no value, is blank, or a request is running, nothing is sent and
            // the function returns null. The name is trimmed for both the request and the posted event.
            nameInput.value?.takeIf { it.isNotBlank() && _progressIsVisible.value != true }?.let { newName ->
                _progressIsVisible.value = true
                // The flag is set synchronously before the request, so a second rename click reads
                // true and is ignored.
                syncStateFacade.makeRequest(
                    request = { collectionRepository.rename(collection.id, newName.trim(), it) },
                    onError = {
                        _progressIsVisible.postValue(false)
                        handleError(it)
                    },
                    onSuccess = {
                        _actionOnRenameCollection.postValue(newName.trim())
                        withContext(dispatcherMap.ui) { collectionDetailsFacade.onCollectionRenamed() }
                    }
                )
            }
        }
        DialogType.DELETE -> {
            // Delete mode checks no input and always sends the request.
            _progressIsVisible.postValue(true)
            // On success the deletion is logged with the collection id and recipe count, the
            // progress flag is cleared, the delete event is posted, and the callback then runs on
            // the UI dispatcher.
            syncStateFacade.makeRequest(
                request = { collectionRepository.delete(collection, it) },
                onError = {
                    _progressIsVisible.postValue(false)
                    handleError(it)
                },
                onSuccess = {
                    analyticsLogger.logEvent(
                        AnalyticsLogger.Event.DELETE_COLLECTION,
                        AnalyticsLogger.ParameterName.COLLECTION_ID to collection.id,
                        AnalyticsLogger.ParameterName.RECIPES_COUNT to collectionRepository.recipeCountBy(collection.id)
                    )
                    _progressIsVisible.postValue(false)
                    _actionOnDeleteCollection.postValue(null)
                    withContext(dispatcherMap.ui) { collectionDetailsFlyWeight.onCollectionDeleted() }
                }
            )
        }
    }

    /**
     * NETWORK and UNAUTHORIZED each get their own callback, and every other cause falls back to
     * the generic error.
     */
    private fun handleError(error: Cause) {
        when (error) {
            Cause.NETWORK -> collectionDetailsFacade.onNetworkError()
            Cause.UNAUTHORIZED -> collectionDetailsFacade.onUnauthorizedError()
            else -> collectionDetailsFacade.onGenericError()
        }
    }
}
