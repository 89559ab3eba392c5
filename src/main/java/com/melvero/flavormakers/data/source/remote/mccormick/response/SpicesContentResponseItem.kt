package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.e
import com.squareup.moshi.g

/**
 * Each field is nullable, so a missing or null key leaves that field null.
 */
@g(generateAdapter = true)
data class SpicesContentResponseItem(
    @e(name = "id")
    val id: String?,
    @e(name = "title")
    val title: String?,
    @e(name = "items")
    val items: List<SpicesFilterResponse>?
)
