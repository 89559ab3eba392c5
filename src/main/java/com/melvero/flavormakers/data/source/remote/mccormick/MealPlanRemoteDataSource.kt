/*
 * Declares the suspending remote calls that read and change a user's meal plan, each keyed by user
 * ID; every call except removal returns a nullable result the caller must handle.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.MealPlan
import com.melvero.flavormakers.domain.model.PlannedMeal

interface MealPlanRemoteDataSource {
    /**
     * Dates are plain strings, so their format is left to the implementation.
     */
    suspend fun updateMeal(
        userId: String,
        mealId: String,
        date: String,
        mealType: MealType
    ): MealPlan?

    suspend fun addToMealPlan(
        userId: String,
        plannedMeals: List<PlannedMeal>
    ): List<MealPlan>?

    suspend fun removeMealFromMealPlan(
        userId: String,
        mealId: String
    )

    /**
     * Returns one plan for a single date, while the range calls return lists.
     */
    suspend fun autofillDay(
        userId: String,
        date: String
    ): MealPlan?

    suspend fun autofillNextSevenDays(
        userId: String,
        startDate: String,
        endDate: String
    ): List<MealPlan>?

    suspend fun fetchMealPlan(
        userId: String,
        startDate: String,
        endDate: String
    ): List<MealPlan>?
}
