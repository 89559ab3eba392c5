/*
 * Contract for meal plans: syncing a date range, reading plans, and adding, updating, removing or
 * autofilling meals. Most mutating calls take a suspend block that the caller supplies to run on
 * completion.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Meal
import com.melvero.flavormakers.domain.model.MealPlan
import com.melvero.flavormakers.domain.model.PlannedMeal
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.features.mealplan.calendar.CalendarFacade
import java.util.Calendar

interface IMealPlanRepository {
    /**
     * Both parameters default, so a plain call neither forces a pull nor runs any follow-up work.
     */
    suspend fun syncInitialRange(forcePull: Boolean = false, block: suspend () -> Unit = {})
    /**
     * The range is a pair of calendars, start first then end, and results reach the caller through
     * the block, not through a return value.
     */
    suspend fun getMealPlansBy(
        range: Pair<Calendar, Calendar>,
        shouldSyncAfterLoad: Boolean = false,
        block: suspend () -> Unit
    )

    suspend fun getMealPlanBy(planId: String): MealPlan?
    suspend fun updateMeal(
        mealPlanId: String,
        mealId: String,
        recipeId: String,
        category: MealType,
        block: suspend () -> Unit
    )

    suspend fun addToMealPlan(meals: List<PlannedMeal>, block: suspend () -> Unit)
    suspend fun removeMealFromMealPlan(mealPlanId: String, mealId: String, block: suspend () -> Unit)
    /**
     * Autofill works from a CalendarFacade day, covering seven days from startDate, or a single
     * date in autofillDay.
     */
    suspend fun autofillNextSevenDays(startDate: CalendarFacade.Day, block: suspend () -> Unit)
    suspend fun autofillDay(date: CalendarFacade.Day, block: suspend () -> Unit)
    /**
     * Returns null as distinct from an empty list when no meals fit the recipe and date.
     */
    suspend fun getMealsBy(selectedRecipe: Recipe, nextMealDate: CalendarFacade.Day): List<Meal>?
    suspend fun clear()
}
