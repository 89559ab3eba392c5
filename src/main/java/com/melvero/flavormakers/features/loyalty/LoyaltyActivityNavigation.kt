/*
 * Navigation contract: open a landmark by index, or a milestone.
 */
package com.melvero.flavormakers.features.loyalty

interface LoyaltyActivityNavigation {
    fun navigateToLandmarkReached(index: Int)
    fun navigateToMilestoneReached()
}
