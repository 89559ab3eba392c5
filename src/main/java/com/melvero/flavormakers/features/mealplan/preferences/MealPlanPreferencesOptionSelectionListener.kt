/*
 * Receives option toggles, by list position, for the current question.
 */
package com.melvero.flavormakers.features.mealplan.preferences

interface MealPlanPreferencesOptionSelectionListener {

    fun onOptionSelected(position: Int)
    fun onOptionUnselected(position: Int)
}
