/*
 * Declares the suspending remote calls for loyalty features: sending a user's batch of loyalty
 * activities, reading that user's point balance, and fetching the activities response for one
 * activity name.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.response.LoyaltyPointBalanceResponse
import com.melvero.flavormakers.domain.model.LoyaltyActivity
import com.melvero.flavormakers.domain.model.LoyaltyActivityName
import com.melvero.flavormakers.domain.model.LoyaltyIMadeActivitiesResponse
import com.melvero.flavormakers.domain.model.LoyaltyPointsResolution

interface LoyaltyRemoteDataSource {
    /**
     * Takes a whole list of activities in one call and may return null instead of a list of
     * resolutions.
     */
    suspend fun sendLoyaltyPointsAction(
        userId: String,
        activities: List<LoyaltyActivity>
    ): List<LoyaltyPointsResolution>?

    suspend fun getUserLoyaltyPointBalance(userId: String): LoyaltyPointBalanceResponse

    suspend fun getLoyaltyIMadeItRecipeList(
        userId: String,
        activityName: LoyaltyActivityName
    ): LoyaltyIMadeActivitiesResponse
}
