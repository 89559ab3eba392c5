/*
 * Wraps the object found under the JSON key activities, exposed as activitiesResponse.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.melvero.flavormakers.domain.model.LoyaltyIMadeActivitiesResponse
import com.squareup.moshi.Json

data class LoyaltyIMadeItRecipesResponse(
    @Json(name = "activities") val activitiesResponse: LoyaltyIMadeActivitiesResponse
)
