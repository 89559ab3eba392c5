/*
 * Navigation for the dinners-for-the-week screen, adding a route to a meal plan's shopping-list
 * dialog.
 */
package com.melvero.flavormakers.features.dinnersweek

import com.melvero.flavormakers.navigation.BackStackNavigation

interface DinnersForTheWeekNavigation : BackStackNavigation {
    fun navigateToMealPlanShoppingListDialog(mealPlanId: String)
}
