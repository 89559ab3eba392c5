/*
 * Holds a customer's loyalty point balance and redemption count, mapped from snake_case JSON keys
 * through the Moshi @Json names.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.Json

/**
 * The balance, minimum and redemption count are all kept as strings, so any arithmetic needs
 * parsing first.
 */
data class LoyaltyPointBalanceResponse(
    val id: String,
    val email: String,
    @Json(name = "points_balance") val pointsBalance: String,
    @Json(name = "minimum_balance") val minimumBalance: String,
    @Json(name = "times_redeemed") val timesRedeemed: String
)
