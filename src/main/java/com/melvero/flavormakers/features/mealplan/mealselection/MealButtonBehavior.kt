/*
 * Exposes a meal button's enabled and selected state and receives its clicks.
 */
package com.melvero.flavormakers.features.mealplan.mealselection

import androidx.lifecycle.LiveData

interface MealButtonBehavior {
    val enabledState: LiveData<Boolean>
    val selectedState: LiveData<Boolean>
    fun onButtonClicked()
}
