/*
 * Navigation contract for the preferences screen: back-stack navigation plus a move on to saving
 * the edited preferences.
 */
package com.melvero.flavormakers.features.mealplan.preferences

import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.navigation.BackStackNavigation

interface MealPlanPreferencesNavigation :
    BackStackNavigation {

    fun navigateToMealPlanPreferencesSave(mealPlanPreferences: MealPlanPreferences)
}
