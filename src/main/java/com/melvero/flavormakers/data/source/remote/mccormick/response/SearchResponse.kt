/*
 * Moshi model of a search response body, holding an optional list of recipes.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    @Json(name = "recipes") val recipes: List<RecipeResponse>?,
)
