/*
 * Lists the navigation actions the meal plan component can request. The module supplies an
 * implementation by casting the app's graph navigation object to this interface.
 */
package com.melvero.flavormakers.features.feed.components.mealplan

import com.melvero.flavormakers.domain.model.DinnersForTheWeek
import com.melvero.flavormakers.domain.model.MealPlanPreferences

interface MealPlanComponentNavigation {
    fun navigateToMealPlanPreferencesWelcome(mealPlanPreferences: MealPlanPreferences)
    fun navigateToMealPlanPreferences(mealPlanPreferences: MealPlanPreferences)
    fun navigateToDinnersForTheWeek(dinnersForTheWeek: DinnersForTheWeek)
    fun navigateToRecipesAlreadyAdded()
    fun navigateToJoinFlavorMaker()
}
