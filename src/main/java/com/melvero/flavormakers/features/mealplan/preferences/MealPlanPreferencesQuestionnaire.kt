/*
 * Lifecycle of a questionnaire session: start with preferences, select questions by position, then
 * finish.
 */
package com.melvero.flavormakers.features.mealplan.preferences

import com.melvero.flavormakers.domain.model.MealPlanPreferences

interface MealPlanPreferencesQuestionnaire {

    fun onQuestionSelected(position: Int)
    fun start(cookPreferences: MealPlanPreferences.CookPreferences)
    fun finish()
}
