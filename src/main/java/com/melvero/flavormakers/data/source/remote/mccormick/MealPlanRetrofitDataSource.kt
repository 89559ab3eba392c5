/*
 * Wraps the remote meal-plan endpoints of McCormickApi behind MealPlanRemoteDataSource. Each
 * method builds a request body with a builder and makes the api call inside performRequestSafely,
 * inherited from RemoteDataSource. Each response item is then turned into a MealPlan by the
 * factory. Before conversion, every item is paired with a newly generated random UUID string, so
 * the same server data gets a different identifier on each call. The exception factory is only
 * passed on to the superclass.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.data.source.remote.mccormick.request.MealDeletionRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.MealPlanAutofillRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.MealPlanRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.MealUpdateRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.response.MealPlanResponse
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.MealPlan
import com.melvero.flavormakers.domain.model.PlannedMeal
import com.melvero.flavormakers.domain.model.factory.ModelFactory
import retrofit2.HttpException
import java.util.UUID

class MealPlanRetrofitDataSource(
    private val api: McCormickApi,
    private var factory: ModelFactory<Pair<String, MealPlanResponse>, MealPlan>,
    exceptionFactory: ModelFactory<HttpException, Exception>
) : RemoteDataSource(exceptionFactory), MealPlanRemoteDataSource {

    override suspend fun addToMealPlan(
        authorizationToken: String,
        meals: List<PlannedMeal>
    ): List<MealPlan>? {
        val request = MealPlanRequestBody.Builder().apply {
            this.meals = meals
        }.buildMealPlanRequest()

        // If the response's content is null, this returns null rather than an empty list; empty
        // content gives an empty list.
        return performRequestSafely {
            api.addToMealPlan(authorizationToken, request)
                .content
                ?.map { factory.make(getRandomUUID() to it) }
        }
    }

    override suspend fun autofillDay(
        authorizationToken: String, date: String,
    ): MealPlan? {
        val request = MealPlanAutofillRequestBody.Builder().apply {
            startDate = date
            endDate = date
            // Breakfast, lunch and dinner are all requested, and start and end are the same date,
            // so the request covers that single day.
            mealType = (
                listOf(
                    MealType.MEAL_TYPE_BREAKFAST.toString(),
                    MealType.MEAL_TYPE_LUNCH.toString(),
                    MealType.MEAL_TYPE_DINNER.toString()
                )
            )
        }.buildMealPlanAutofillRequest()

        // Only the first converted plan is returned, so any further plans the server sends are
        // dropped; empty content gives null.
        return performRequestSafely {
            api.generateMealPlan(authorizationToken, request)
                .content
                ?.map { factory.make(getRandomUUID() to it) }
                ?.firstOrNull()
        }
    }

    override suspend fun autofillNextSevenDays(
        authorizationToken: String,
        startDate: String,
        endDate: String,
    ): List<MealPlan>? {
        // The same three meal types as autofillDay are requested, but the date range comes
        // entirely from the caller, so the span covered depends on the dates passed.
        val request = MealPlanAutofillRequestBody.Builder().apply {
            this.startDate = startDate
            this.endDate = endDate
            mealType = (
                listOf(
                    MealType.MEAL_TYPE_BREAKFAST.toString(),
                    MealType.MEAL_TYPE_LUNCH.toString(),
                    MealType.MEAL_TYPE_DINNER.toString()
                )
            )
        }.buildMealPlanAutofillRequest()

        return performRequestSafely {
            api.generateMealPlan(authorizationToken, request)
                .content
                ?.map { factory.make(getRandomUUID() to it) }
        }
    }

    override suspend fun fetchMealPlan(
        authorizationToken: String,
        startDate: String,
        endDate: String
    ): List<MealPlan>? {
        return performRequestSafely {
            api.fetchMealPlan(authorizationToken, startDate = startDate, endDate = endDate).content
                ?.map { factory.make(getRandomUUID() to it) }
        }
    }

    /**
     * A new random UUID is made on every call, so converting the same response twice yields plans
     * with different ids.
     */
    private fun getRandomUUID() = UUID.randomUUID().toString()

    override suspend fun removeMealFromMealPlan(
        authorizationToken: String,
        meal: String
    ) {
        // The api call's result is discarded, so callers get only Unit back.
        performRequestSafely {
            val body = MealDeletionRequestBody.Builder()
                .apply {
                    // The single meal identifier is sent wrapped in a one-element list.
                    meals = listOf(meal)
                }.buildMealDeletionRequest()
            api.removeMealFromMealPlan(authorizationToken, body)
        }
    }

    override suspend fun updateMeal(
        authorizationToken: String,
        mealId: String,
        date: String,
        type: MealType,
    ): MealPlan? {
        val body = MealUpdateRequestBody.Builder()
            .apply {
                this.mealId = mealId
                this.date = date
                // The meal type is sent as the enum's toString text, the same form the autofill
                // requests use.
                mealType = type.toString()
            }.buildMealUpdateRequest()
        // Only the first item of content is converted; null or empty content gives null.
        return performRequestSafely {
            api.updateMeal(authorizationToken, body)
                .content
                ?.firstOrNull()
                ?.let { factory.make(getRandomUUID() to it) }
        }
    }
}
