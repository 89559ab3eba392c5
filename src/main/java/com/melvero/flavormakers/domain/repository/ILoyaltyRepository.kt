/*
 * Contract for the loyalty point balance, minimum balance and redeemed rewards, each returned as a
 * string, and for sending activities to be resolved into points.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.connectivity.ConnectionStatus
import com.melvero.flavormakers.domain.model.LoyaltyActivity
import com.melvero.flavormakers.domain.model.LoyaltyPointsResolution

interface ILoyaltyRepository : ConnectionStatus {
    suspend fun syncAll(block: suspend () -> Unit = {})
    /**
     * Unlike the two getters below, invalidate has no default here, so every caller must choose
     * it.
     */
    suspend fun getUserPointBalance(invalidate: Boolean): String
    suspend fun getUserPointMinimumBalance(invalidate: Boolean = false): String
    suspend fun getUserRedeemedRewards(invalidate: Boolean = false): String
    /**
     * A null result stands apart from an empty list, so callers handle both cases.
     */
    suspend fun sendLoyaltyPointsAction(activities: List<LoyaltyActivity>): List<LoyaltyPointsResolution>?
}
