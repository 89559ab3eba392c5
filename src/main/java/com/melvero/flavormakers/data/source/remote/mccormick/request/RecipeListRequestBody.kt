/*
 * Request payload that wraps a list of recipe request bodies.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

data class RecipeListRequestBody(val recipeList: List<RecipeRequestBody>)
