/*
 * Holds the reply to registering a gift set, and the @Json annotations bind its loyalty fields to
 * snake_case JSON keys such as "loyalty_points".
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.Json

data class UserGiftSetRegisterResponse(
  val id: String,
  val registered: Boolean,
  val created: String,
  val updated: String,
  val title: String?,
  @Json(name = "loyalty_limit_reached") val loyaltyLimitReached: Boolean,
  @Json(name = "loyalty_points") val loyaltyPoints: Int?,
  @Json(name = "loyalty_title") val loyaltyTitle: String?,
  @Json(name = "loyalty_description") val loyaltyDescription: String?,
)
