/*
 * Declares local storage of meal plans; writes take a user id, while reads and deletes take none.
 */
package com.melvero.flavormakers.data.source.local

import com.melvero.flavormakers.domain.model.MealPlan

/**
 * A data source for managing meal plans locally.
 */
interface MealPlanLocalDataSource {
    suspend fun save(mealPlan: MealPlan, userId: String)
    suspend fun update(mealPlan: MealPlan, userId: String)
    /**
     * mealPlan is nullable here, unlike in save and update.
     */
    suspend fun updateBy(id: String, mealPlan: MealPlan?, userId: String)
    suspend fun getAllMealPlans(): List<MealPlan>
    suspend fun deleteBy(id: String)
    suspend fun deleteAll()
}
