package com.melvero.flavormakers.features.mealplan.preferences

/**
 * An interface to listen to clicks for cooking time selection
 */
interface MealPlanPreferencesCookingTimeSelectionListener {

    /**
     * Called each time a cooking time range is picked.
     */
    fun onCookingTimeSelected(cookingTimeRange: Int)
}
