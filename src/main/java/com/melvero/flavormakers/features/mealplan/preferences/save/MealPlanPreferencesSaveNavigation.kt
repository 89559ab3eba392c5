/*
 * Adds a pop-back-to-main action to back-stack navigation.
 */
package com.melvero.flavormakers.features.mealplan.preferences.save

import com.melvero.flavormakers.navigation.BackStackNavigation

interface MealPlanPreferencesSaveNavigation : BackStackNavigation {
    fun popBackToMain()
}
