/*
 * Wraps the list of loyalty activities that is sent as a request body.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

import com.melvero.flavormakers.domain.model.LoyaltyActivity

data class LoyaltyPointsRequestBody(
    val activities: List<LoyaltyActivity>
)
