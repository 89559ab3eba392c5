package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.e

/**
 * These JSON keys are capitalized, unlike the lower camel case keys used in CollectionResponse.
 */
data class CollectionMemberResponse(
  @e(name = "FirstName") val firstName: String?,
  @e(name = "LastName") val lastName: String?,
  @e(name = "Email") val email: String?
)
