/*
 * Holds five one-shot event streams that let parts of the save-recipe flow signal each other, each
 * kept as a private SingleLiveEvent and exposed only as read-only LiveData so outsiders can
 * observe but not fire it. The three callback methods are the only way to fire events, and
 * onRecipeAddedToCollection fires two at once.
 */
package com.melvero.flavormakers.features.saverecipe

import androidx.lifecycle.LiveData

import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableSaveRecipeMediator : SaveRecipeMediator {

    private val _actionCloseCallback = SingleLiveEvent<Any?>()
    override val actionCloseCallback: LiveData<Any?> = _actionCloseCallback

    private val _actionCollectionCreatedCallback = SingleLiveEvent<Any?>()
    override val actionCollectionCreatedCallback: LiveData<Any?> =
        _actionCollectionCreatedCallback

    private val _actionCloseAddToCollection = SingleLiveEvent<Any?>()
    override val actionCloseAddToCollection: LiveData<Any?> = _actionCloseAddToCollection

    private val _actionRecipeAddedToCollection = SingleLiveEvent<Any?>()
    override val actionRecipeAddedToCollection: LiveData<Any?> = _actionRecipeAddedToCollection

    private val _actionRecipeAddedToMealPlan = SingleLiveEvent<Any?>()
    override val actionRecipeAddedToMealPlan: LiveData<Any?> = _actionRecipeAddedToMealPlan

    override fun onClose() {
        // Fired when the save-recipe sheet is dismissed, since the fragment's onDismiss reaches
        // this through the view model's onClose.
        _actionCloseCallback.call()
    }

    override fun onCollectionCreated() {
        // Uses postCall rather than call, unlike the other two methods here.
        _actionCollectionCreatedCallback.postCall()
    }

    override fun onRecipeAddedToCollection() {
        // Fires the added event before the close event, so observers of both receive them in this
        // order.
        _actionRecipeAddedToCollection.call()
        _actionCloseAddToCollection.call()
    }
}
