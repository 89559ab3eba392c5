/*
 * Holds one section of the meal plan: its title, date, meal type and meals.
 */
package com.melvero.flavormakers.features.mealplan.items.section

import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Meal

data class MealPlanSection(
    val title: String,
    val date: String,
    val mealType: MealType,
    val meals: List<Meal>,
)
