/*
 * Contract for meal plan preferences, read once or observed as a flow, saved and cleared.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.domain.model.MealPlanPreferences
import kotlinx.coroutines.flow.Flow

interface IMealPlanPreferencesRepository {
    /**
     * The flow emits nullable values, so observers must handle the case where no preferences are
     * stored.
     */
    fun getMealPlanPreferences(): Flow<MealPlanPreferences?>
    suspend fun save(mealPlanPreferences: MealPlanPreferences)
    suspend fun get(): MealPlanPreferences?
    fun clear()
}
