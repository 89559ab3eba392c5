/*
 * Declares the two navigation actions that meal plan code can request.
 */
package com.melvero.flavormakers.features.mealplan

interface MealPlanNavigation {
    fun navigateToAutofill()
    fun navigateToJoinFlavorMaker()
}
