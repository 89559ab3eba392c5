/*
 * Reads and writes meal-plan preferences through McCormickApi as the Retrofit-backed
 * MealPlanPreferencesRemoteDataSource. Both calls run inside performRequestSafely and map the
 * response content to the domain model with the injected factory, so save hands back what the
 * server returned rather than its argument. Before saving, the domain preferences are turned into
 * a request body by two buildRequest overloads, with the outer one passing the cook preferences to
 * the inner one.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.data.source.remote.mccormick.request.MealPlanPreferencesRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.mealPlanPreferencesCookPreferences
import com.melvero.flavormakers.data.source.remote.mccormick.response.MealPlanPreferencesResponse
import com.melvero.flavormakers.domain.enums.MealPlanPreferencesDisplayType
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.domain.model.factory.ModelFactory
import retrofit2.HttpException

class MealPlanPreferencesRetrofitDataSource(
    private val api: McCormickApi,
    private val factory: ModelFactory<MealPlanPreferencesResponse, MealPlanPreferences>,
    exceptionFactory: ModelFactory<HttpException, out Exception>
) : RemoteDataSource(exceptionFactory), MealPlanPreferencesRemoteDataSource {

    override suspend fun fetch(authorizationToken: String): MealPlanPreferences =
        performRequestSafely {
            api.fetchMealPlanPreferences(authorizationToken)
                .content
                .let(factory::make)
        }

    override suspend fun save(authorizationToken: String, mealPlanPreferences: MealPlanPreferences): MealPlanPreferences =
        performRequestSafely {
            api.saveMealPlanPreferences(authorizationToken, buildRequest(mealPlanPreferences))
                .content
                .let(factory::make)
        }

    private fun buildRequest(preferences: MealPlanPreferences) =
        MealPlanPreferencesRequestBody(
            mealPlanGenerateShoppingList = preferences.mealPlanGenerateShoppingList,
            cookPreferences = buildRequest(preferences.cookPreferences)
        )

    /**
     * Builds the cook section with the builder lambda: cooking time and the answered flag are
     * passed directly, and one question request is added for each remaining question.
     */
    private fun buildRequest(preferences: MealPlanPreferences.CookPreferences) =
        mealPlanPreferencesCookPreferences(
            maximumCookingTimeInMinutes = preferences.cookingTimeInMinutes,
            questionsAnswered = preferences.questionsWereAnswered
        ) {
            // TIME_RANGE questions are left out of the question requests, while cooking time is
            // sent through maximumCookingTimeInMinutes. When questions is null, no question
            // requests are added.
            preferences.questions
                ?.filter { it.displayType != MealPlanPreferencesDisplayType.TIME_RANGE }
                ?.forEach { question ->
                    questionRequest(question.id) {
                        // Only the ids of selected options are sent, and null options give an
                        // empty list. For example, option A selected and option B unselected send
                        // just A's id.
                        selectedOptionIds = question.options
                            ?.filter(MealPlanPreferences.Option::selected)
                            ?.map { it.id }
                            ?: emptyList()
                    }
                }
        }
}
