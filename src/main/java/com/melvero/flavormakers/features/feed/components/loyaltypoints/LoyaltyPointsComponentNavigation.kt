/*
 * Declares the navigation actions the component needs: joining, with a feedback flag, or opening a
 * URL.
 */
package com.melvero.flavormakers.features.feed.components.loyaltypoints

interface LoyaltyPointsComponentNavigation {
    fun navigateToJoinFlavorMaker(showFeedback: Boolean)
    fun navigateToUrl(url: String)
}
