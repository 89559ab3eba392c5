/*
 * Builds a recipe request by running the caller's block on a default Builder.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

fun requestRecipes(buildRequest: McCormickRequestBody.Builder.() -> Unit): McCormickRequestBody {
    return McCormickRequestBody.Builder().apply(buildRequest).buildRecipeRequest()
}
