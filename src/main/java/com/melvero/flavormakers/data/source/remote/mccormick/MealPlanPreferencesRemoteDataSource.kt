/*
 * Declares remote save and fetch of meal-plan preferences keyed by an authorization token, where
 * save also returns preferences.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.domain.model.MealPlanPreferences

interface MealPlanPreferencesRemoteDataSource {
    suspend fun save(authorizationToken: String, mealPlanPreferences: MealPlanPreferences): MealPlanPreferences
    suspend fun fetch(authorizationToken: String): MealPlanPreferences
}
