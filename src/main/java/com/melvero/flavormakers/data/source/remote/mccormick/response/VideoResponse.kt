/*
 * Holds one video as read from JSON, with every field nullable; generateAdapter asks Moshi to use
 * a VideoResponseJsonAdapter for this type, and "durationMS" is renamed to durationMs.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoResponse(
    @Json(name = "videoId") val videoId: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "thumbnail") val thumbnail: String?,
    @Json(name = "videoUrl") val videoUrl: String?,
    @Json(name = "durationMS") val durationMs: Long?,
    @Json(name = "publishDate") val publishDate: String?,
    @Json(name = "recipe") val recipe: RecipeResponse?,
    @Json(name = "exclusive") val exclusive: Boolean?,
)
