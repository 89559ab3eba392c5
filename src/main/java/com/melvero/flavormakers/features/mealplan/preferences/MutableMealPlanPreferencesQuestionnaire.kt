/*
 * Applies questionnaire input directly to the preferences object given to start.
 * onQuestionSelected picks the current question, option callbacks flip that question's options,
 * and cooking-time callbacks set the minutes. Option toggles do nothing until a question is
 * selected, and after finish every callback is a no-op.
 */
package com.melvero.flavormakers.features.mealplan.preferences

import com.melvero.flavormakers.domain.model.MealPlanPreferences

class MutableMealPlanPreferencesQuestionnaire :
    MealPlanPreferencesQuestionnaire,
    MealPlanPreferencesOptionSelectionListener,
    MealPlanPreferencesCookingTimeSelectionListener {

    private var cookPreferences: MealPlanPreferences.CookPreferences? = null
    private var currentQuestion: MealPlanPreferences.Question? = null

    override fun start(cookPreferences: MealPlanPreferences.CookPreferences) {
        this.cookPreferences = cookPreferences
        // Clearing the question means option toggles wait for onQuestionSelected.
        currentQuestion = null
    }

    override fun finish() {
        cookPreferences = null
        currentQuestion = null
    }

    override fun onCookingTimeSelected(minutes: Int) {
        cookPreferences?.cookingTimeInMinutes = minutes
    }

    override fun onOptionSelected(position: Int) {
        currentQuestion?.options?.get(position)?.selected = true
    }

    override fun onOptionUnselected(position: Int) {
        currentQuestion?.options?.get(position)?.selected = false
    }

    override fun onQuestionSelected(position: Int) {
        currentQuestion = cookPreferences?.questions?.get(position)
    }
}
