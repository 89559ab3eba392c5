/*
 * Defines the request body for meal-plan preferences: an optional shopping-list flag plus cooking
 * preferences made of a time range and a list of questions, each with its selected option ids.
 * Nested builders assemble it: questionRequest runs a lambda on a question builder and appends the
 * result, and build turns the collected state into the immutable body.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

data class MealPlanPreferencesRequestBody(
    val mealPlanGenerateShoppingList: Boolean? = null,
    val cookPreferences: CookPreferencesRequestBody
) {
    data class CookPreferencesRequestBody(
        val cookingTimeMax: Int?,
        val cookingTimeMin: Int? = 0,
        val questions: List<QuestionRequestBody>,
        val questionsAnswered: Boolean
    ) {

        data class Builder(
            private val maximumCookingTimeInMinutes: Int?,
            private val questionsAnswered: Boolean = true,
            private val questions: MutableList<QuestionRequestBody> = mutableListOf()
        ) {

            /**
             * cookingTimeMin is not passed here, so built bodies always carry its default of 0.
             */
            fun build() = CookPreferencesRequestBody(
                maximumCookingTimeInMinutes,
                questions = questions,
                questionsAnswered = questionsAnswered
            )

            fun questionRequest(
                id: String,
                buildRequest: QuestionRequestBody.Builder.() -> Unit
            ) {
                // Questions keep the order of the calls, and a repeated id is appended again
                // rather than merged.
                questions.add(QuestionRequestBody.Builder(id).apply(buildRequest).build())
            }
        }

    }

    data class QuestionRequestBody(
        val questionId: String,
        val selected: List<String>
    ) {

        data class Builder(
            var id: String,
            var selectedOptionIds: List<String> = listOf()
        ) {
            fun build() = QuestionRequestBody(questionId = id, selected = selectedOptionIds)
        }
    }
}
