/*
 * Holds one filter entry from JSON with five nullable string fields; number and productId are kept
 * as strings, not numeric types.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpicesFilterResponse(
    @Json(name = "name")
    val name: String?,
    @Json(name = "color")
    val color: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "number")
    val number: String?,
    @Json(name = "productId")
    val productId: String?
)
