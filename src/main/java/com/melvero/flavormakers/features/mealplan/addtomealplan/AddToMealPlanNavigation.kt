/*
 * Decouples callers from how meal-plan search results get opened.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan

import com.melvero.flavormakers.domain.enums.MealType

interface AddToMealPlanNavigation {
    fun navigateToMealPlanSearchResult(searchTerm: String, date: String, mealType: MealType)
}
