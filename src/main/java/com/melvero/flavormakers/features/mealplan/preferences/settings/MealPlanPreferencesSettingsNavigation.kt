/*
 * Names this screen's navigation and declares nothing beyond BackStackNavigation.
 */
package com.melvero.flavormakers.features.mealplan.preferences.settings

import com.melvero.flavormakers.navigation.BackStackNavigation

interface MealPlanPreferencesSettingsNavigation : BackStackNavigation {
}
