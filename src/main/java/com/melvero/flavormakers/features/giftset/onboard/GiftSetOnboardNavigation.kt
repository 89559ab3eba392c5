/*
 * Lists the destinations the gift set onboarding flow can leave for, each carrying the identifiers
 * or URL its target needs. The main experience defaults to onboarding mode, and register defaults
 * to being opened from a tile.
 */
package com.melvero.flavormakers.features.giftset.onboard

import com.melvero.flavormakers.domain.model.LoyaltyPointsResolution

interface GiftSetOnboardNavigation {
    fun navigateToLoggedIn(flavorMakerId: String)
    fun navigateToLoggedOut(giftSetId: String, shopUrl: String, isFromTile: Boolean)
    fun navigateToCamera()
    fun navigateToMainExperience(giftSetId: String, isOnboarding: Boolean = true)
    fun navigateToPointsRewardModal(loyaltyPointsResolution: LoyaltyPointsResolution)
    fun navigateToRegister(giftSetId: String, isFromTile: Boolean = true)
    fun navigateToScan()
    fun navigateToUrl(shopUrl: String)
    fun navigateToJoinFlavorMaker()
}
