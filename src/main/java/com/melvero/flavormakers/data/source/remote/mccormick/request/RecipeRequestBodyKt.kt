/*
 * Builds a RecipeRequestBody by applying the caller's lambda to a fresh Builder.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

fun requestRecipe(buildRequest: RecipeRequestBody.Builder.() -> Unit): RecipeRequestBody =
    RecipeRequestBody.Builder().apply(buildRequest).buildRecipeRequest()
