/*
 * Turns the cook preferences part of a meal plan preferences response into the domain
 * CookPreferences, copying the maximum cooking time and the answered flag. The injected question
 * factory maps each received question. A time range question, built locally from texts passed to
 * the constructor, closes the list.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.MealPlanPreferencesResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.MealPlanPreferencesResponse.CookPreferencesResponse
import com.melvero.flavormakers.domain.enums.MealPlanPreferencesDisplayType
import com.melvero.flavormakers.domain.model.MealPlanPreferences.CookPreferences
import com.melvero.flavormakers.domain.model.MealPlanPreferences.Question

/**
 * questions is null when the response list is empty, so the time range question is only added
 * alongside received questions.
 */
internal class MealPlanPreferencesCookPreferencesFactory(
    private val timeRangeQuestionTitle: String,
    private val timeRangeQuestionSubtitle: String,
    private val timeRangeQuestionDisplayTitle: String,
    private val questionFactory: ModelFactory<MealPlanPreferencesResponse.QuestionResponse, Question>
) : ModelFactory<CookPreferencesResponse, CookPreferences> {

    // The time range question is appended after the received questions
    override fun make(input: CookPreferencesResponse): CookPreferences =
        CookPreferences(
            cookingTimeInMinutes = input.cookingTimeMax,
            questionsWereAnswered = input.questionsAnswered,
            questions = input.questions.takeIf { it.isNotEmpty() }
                ?.map(questionFactory::make)
                ?.plus(buildTimeRangeQuestion())
                ?.toMutableList()
        )

    /**
     * Creates a new Question with the TIME_RANGE display type on every make call, so this entry
     * never comes from the response itself. For example, two received questions give a mutable
     * list of three, with this one last.
     */
    private fun buildTimeRangeQuestion() =
        Question(
            id = "",
            title = timeRangeQuestionTitle,
            subtitle = timeRangeQuestionSubtitle,
            displayType = MealPlanPreferencesDisplayType.TIME_RANGE,
            displayTitle = timeRangeQuestionDisplayTitle,
            null
        )
}
