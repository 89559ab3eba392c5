/*
 * Adds to back-stack navigation a route that opens the meal-plan preferences screen with given
 * preferences.
 */
package com.melvero.flavormakers.features.mealplan.preferences.welcome

import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.navigation.BackStackNavigation

interface MealPlanPreferencesWelcomeNavigation : BackStackNavigation {

    fun navigateToMealPlanPreferences(mealPlanPreferences: MealPlanPreferences)
}
