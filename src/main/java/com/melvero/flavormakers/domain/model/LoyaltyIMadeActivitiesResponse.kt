/*
 * Moshi reads the recipe list from the JSON key I_MADE_IT.
 */
package com.melvero.flavormakers.domain.model

import com.squareup.moshi.Json

data class LoyaltyIMadeActivitiesResponse(
    @Json(name = "I_MADE_IT")
    val loyaltyIMadeItRecipeList: List<LoyaltyIMadeRecipe>
)
