/*
 * Lets a caller request closing and others observe that request.
 */
package com.melvero.flavormakers.features.mealplan.moverecipe

import androidx.lifecycle.LiveData

interface MoveRecipeMediator {
    fun onClose()
    val actionCloseCallback: LiveData<Any>
}
