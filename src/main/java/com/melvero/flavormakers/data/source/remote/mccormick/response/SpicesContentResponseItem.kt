/*
 * Holds one content group from JSON: an id, a title and a list of filter entries, any of which may
 * be absent.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpicesContentResponseItem(
    @Json(name = "id")
    val id: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "items")
    val items: List<SpicesFilterResponse>?
)
