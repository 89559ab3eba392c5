/*
 * Relays a dialog's close request: onClose posts Unit to a VolatileLiveData, which observers
 * receive through actionClose.
 */
package com.melvero.flavormakers.features.mealplan.preferences.shoppinglist

import androidx.lifecycle.LiveData

import com.melvero.flavormakers.tools.VolatileLiveData

class MutableMealPlanShoppingListDialogFacade : MealPlanShoppingListDialogFacade {

    private val _actionClose = VolatileLiveData<Unit>()
    override val actionClose: LiveData<Unit> = _actionClose

    override fun onClose() {
        _actionClose.postValue(Unit)
    }
}
