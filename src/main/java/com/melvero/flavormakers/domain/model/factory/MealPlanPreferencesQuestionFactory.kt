/*
 * Maps a question response to a question model. Each option is built by the injected option
 * factory, paired with whether the question's selected ids include that option.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.MealPlanPreferencesResponse
import com.melvero.flavormakers.domain.model.MealPlanPreferences

class MealPlanPreferencesQuestionFactory(
    private val optionFactory: ModelFactory<Pair<MealPlanPreferencesResponse.OptionResponse, Boolean>, MealPlanPreferences.Option>,
) : ModelFactory<MealPlanPreferencesResponse.QuestionResponse, MealPlanPreferences.Question> {

    override fun make(input: MealPlanPreferencesResponse.QuestionResponse): MealPlanPreferences.Question {
        return MealPlanPreferences.Question(
            id = input.questionId,
            title = input.title.ifBlank { null }?.trim(),
            subtitle = input.subtitle.ifBlank { null }?.trim(),
            displayType = input.displayType,
            displayTitle = input.navTitle,
            options = input.options.ifEmpty { null }?.map {
                // Selection is by id membership: with selected ["a"] and options a and b, a gets
                // true and b false. An empty options list yields null rather than an empty list.
                optionFactory.make(
                    input = it to input.selected.contains(it.itemId)
                )
            }?.toMutableList(),
        )
    }
}
