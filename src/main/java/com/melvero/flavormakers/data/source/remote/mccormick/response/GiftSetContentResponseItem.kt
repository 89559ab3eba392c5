/*
 * Describes one gift-set item; the generated Moshi adapter maps each JSON key to a nullable
 * property, so a missing or null key leaves null.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftSetContentResponseItem(
    @Json(name = "id")
    val id: String?,
    @Json(name = "recipes")
    val recipes: List<RecipeResponse>?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "videos")
    val videos: List<VideoResponse>?
)
