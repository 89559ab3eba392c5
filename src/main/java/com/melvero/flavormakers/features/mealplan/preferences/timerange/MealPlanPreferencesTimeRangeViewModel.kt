/*
 * Maps slider indices to minutes using availableOptions. The init block turns the stored cooking
 * time into initialValue, and onValueChanged turns an index back into minutes for the listener.
 */
package com.melvero.flavormakers.features.mealplan.preferences.timerange

import androidx.lifecycle.ViewModel

import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.extensions.findIndexOf
import com.melvero.flavormakers.features.mealplan.preferences.MealPlanPreferencesCookingTimeSelectionListener

class MealPlanPreferencesTimeRangeViewModel(
    private val cookPreferences: MealPlanPreferences.CookPreferences,
    private val listener: MealPlanPreferencesCookingTimeSelectionListener
) : ViewModel() {

    private val availableOptions = listOf(0, 30, 45, 60, 120)

    val initialValue: Float

    init {
        val cookingTimeInMinutes = cookPreferences.cookingTimeInMinutes
        val indexOfSelectedOption = availableOptions.findIndexOf(cookingTimeInMinutes)
        // For example, 45 minutes gives 2F when findIndexOf returns its index; a null result falls
        // back to 4F, which is 120 minutes.
        initialValue = indexOfSelectedOption?.toFloat() ?: 4F
    }

    fun onValueChanged(value: Int) {
        // value must be 0 to 4, or the list lookup throws; the fragment sends 1 to 4.
        listener.onCookingTimeSelected(availableOptions[value])
    }

    companion object

}
