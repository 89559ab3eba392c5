/*
 * Collection member; @Json maps the capitalized keys FirstName, LastName and Email onto these
 * fields.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.Json

data class CollectionMemberResponse(
  @Json(name = "FirstName") val firstName: String?,
  @Json(name = "LastName") val lastName: String?,
  @Json(name = "Email") val email: String?
)
