/*
 * Keeps one collection's displayed name and one-shot requests to show the rename and delete
 * dialogs. The name starts from the collection and changes on rename. A delete, or either dialog
 * request, pops the back stack.
 */
package com.melvero.flavormakers.features.collectiondetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableCollectionDetailsMediator(
    collection: Collection,
    private val navigation: CollectionDetailsNavigation
) : CollectionDetailsMediator {

    private val _actionShowRenameCollectionDialog = SingleLiveEvent<Any?>()
    override val actionShowRenameCollectionDialog: LiveData<Any?> = _actionShowRenameCollectionDialog

    private val _actionShowDeleteCollectionDialog = SingleLiveEvent<Any?>()
    override val actionShowDeleteCollectionDialog: LiveData<Any?> = _actionShowDeleteCollectionDialog

    private val _collectionName = MutableLiveData<String>()
    override val collectionName: LiveData<String> = _collectionName

    init {
        // A null name becomes the empty string. The value is posted, so it is set only after
        // delivery on the main thread.
        _collectionName.postValue(collection.name ?: "")
    }

    override fun onRenameCollection(collectionName: String) = _collectionName.postValue(collectionName)

    override fun onDeleteCollection() = navigation.popBackStack()

    /**
     * The dialog event is set synchronously before navigating back, so this must be called on the
     * main thread.
     */
    override fun onRenameCollectionButtonClicked() {
        _actionShowRenameCollectionDialog.value = null
        navigation.popBackStack()
    }

    override fun onDeleteCollectionButtonClicked() {
        _actionShowDeleteCollectionDialog.value = null
        navigation.popBackStack()
    }
}
