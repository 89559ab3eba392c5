/*
 * Implements the close mediator with one private event; onClose posts a call that observers of the
 * read-only actionCloseCallback receive.
 */
package com.melvero.flavormakers.features.mealplan.moverecipe

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableMoveRecipeMediator : MoveRecipeMediator {
    private val _actionCloseCallback = SingleLiveEvent<Any>()

    override val actionCloseCallback: LiveData<Any>
        get() = _actionCloseCallback

    override fun onClose() {
        _actionCloseCallback.postCall()
    }
}
