/*
 * Supplies the My Recipes screen with the meal plan facade's "recipe added" stream and a flag for
 * hiding the meal plan.
 */
package com.melvero.flavormakers.features.myrecipes

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.melvero.flavormakers.domain.usecases.ShouldHideMealPlanUseCase
import com.melvero.flavormakers.features.mealplan.MealPlanFacade

class MyRecipesViewModel(
    private val shouldHideMealPlan: ShouldHideMealPlanUseCase,
    private val mealPlanFacade: MealPlanFacade
) : ViewModel() {

    /**
     * This passes the facade's own LiveData through, so observers here watch that same stream.
     */
    val onRecipeAddedToMealPlanClubHouse: LiveData<Unit> = mealPlanFacade.onRecipeAddedToMealPlanClubHouse

    /**
     * The getter runs the use case on every read and keeps no cached value.
     */
    val hideMealPlan: Boolean get() = shouldHideMealPlan()

}
