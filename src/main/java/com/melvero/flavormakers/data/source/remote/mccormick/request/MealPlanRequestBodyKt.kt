/*
 * Each helper creates a fresh builder, applies the caller's lambda to it and returns the result;
 * requestMealPlan returns a list because its builder emits one body per planned meal.
 */
@file:JvmName("MealPlanRequestBodyKt")

package com.melvero.flavormakers.data.source.remote.mccormick.request

fun requestMealDeletion(buildRequest: MealDeletionRequestBody.Builder.() -> Unit): MealDeletionRequestBody =
    MealDeletionRequestBody.Builder().apply(buildRequest).buildMealDeletionRequest()

fun requestMealPlan(buildRequest: MealPlanRequestBody.Builder.() -> Unit): List<MealPlanRequestBody> =
    MealPlanRequestBody.Builder().apply(buildRequest).buildMealPlanRequest()

fun requestMealUpdate(buildRequest: MealUpdateRequestBody.Builder.() -> Unit): MealUpdateRequestBody =
    MealUpdateRequestBody.Builder().apply(buildRequest).buildMealUpdateRequest()
