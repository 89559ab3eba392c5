package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.e
import com.squareup.moshi.g

/**
 * All five fields are optional strings. Even number and productId are held as text.
 */
@g(generateAdapter = true)
data class SpicesFilterResponse(
    @e(name = "name")
    val name: String?,
    @e(name = "color")
    val color: String?,
    @e(name = "id")
    val id: String?,
    @e(name = "number")
    val number: String?,
    @e(name = "productId")
    val productId: String?
)
