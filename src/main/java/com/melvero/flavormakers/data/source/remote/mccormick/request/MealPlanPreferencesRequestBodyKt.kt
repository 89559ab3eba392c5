/*
 * Creates a cook-preferences builder with the time cap and answered flag, runs the caller's lambda
 * on it so that it can add questions through questionRequest, and returns the built body.
 */
@file:JvmName("MealPlanPreferencesRequestBodyKt")

package com.melvero.flavormakers.data.source.remote.mccormick.request

import com.melvero.flavormakers.data.source.remote.mccormick.request.MealPlanPreferencesRequestBody.CookPreferencesRequestBody

fun mealPlanPreferencesCookPreferences(
    maximumCookingTimeInMinutes: Int?,
    questionsAnswered: Boolean,
    buildRequest: CookPreferencesRequestBody.Builder.() -> Unit
): CookPreferencesRequestBody {
    return CookPreferencesRequestBody.Builder(
        maximumCookingTimeInMinutes = maximumCookingTimeInMinutes,
        questionsAnswered = questionsAnswered
    ).apply(buildRequest).build()
}
