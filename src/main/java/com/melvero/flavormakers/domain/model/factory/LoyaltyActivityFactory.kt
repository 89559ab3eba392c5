/*
 * Copies a loyalty points activity response field by field into a LoyaltyPointsResolution,
 * converting points to its string form.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.LoyaltyPointsActivityResponse
import com.melvero.flavormakers.domain.model.LoyaltyPointsResolution

internal class LoyaltyActivityFactory
    : ModelFactory<LoyaltyPointsActivityResponse, LoyaltyPointsResolution> {

    // No field is checked, and each value passes through as received.
    override fun make(input: LoyaltyPointsActivityResponse): LoyaltyPointsResolution {
        return LoyaltyPointsResolution(
            limitReached = input.limitReached,
            title = input.title,
            description = input.description,
            points = input.points.toString()
        )
    }
}
