/*
 * Pairs a page title with a factory building its fragment.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan

import androidx.fragment.app.Fragment

class MealPlanAddRecipePagerItem(
    val title: String,
    val layout: () -> Fragment
)
