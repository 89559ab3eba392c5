/*
 * Values for one card; the counts default to zero, so only type is required.
 */
package com.melvero.flavormakers.features.feed.components.loyaltypoints

data class LoyaltyPointsData(
    val minRedeemPoints: Int = 0,
    val points: Int = 0,
    val redeemed: Int = 0,
    val type: LoyaltyPointsViewHolderType
)
