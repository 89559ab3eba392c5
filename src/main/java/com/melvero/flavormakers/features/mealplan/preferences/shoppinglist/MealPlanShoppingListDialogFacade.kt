/*
 * Interface the shopping-list dialog's view model uses to report closing; it also exposes a close
 * signal as LiveData.
 */
package com.melvero.flavormakers.features.mealplan.preferences.shoppinglist

import androidx.lifecycle.LiveData

interface MealPlanShoppingListDialogFacade {
    val actionClose: LiveData<Unit>
    fun onClose()
}
