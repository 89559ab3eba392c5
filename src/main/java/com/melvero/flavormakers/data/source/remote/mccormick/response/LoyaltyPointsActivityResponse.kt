/*
 * Describes one loyalty activity for a customer, with its type, token and completion state,
 * mapping snake_case keys through @Json names.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.Json

/**
 * Only title, description and points can be null; every other field is non-null.
 */
data class LoyaltyPointsActivityResponse(
    val id: String,
    @Json(name = "customer_id") val customerId: String,
    @Json(name = "activity_type") val activityType: String,
    val token: String,
    val completed: Boolean,
    @Json(name = "limit_reached") val limitReached: Boolean,
    val title: String?,
    val description: String?,
    val points: Int?
)
