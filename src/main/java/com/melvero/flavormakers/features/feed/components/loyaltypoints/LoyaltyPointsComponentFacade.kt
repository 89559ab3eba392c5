/*
 * Defines the shared state and click handlers for the loyalty points feed component: LiveData the
 * UI observes, setters that feed it, and callbacks for each button and card-focus event.
 */
package com.melvero.flavormakers.features.feed.components.loyaltypoints

import androidx.lifecycle.LiveData

interface LoyaltyPointsComponentFacade {
    val data: LiveData<List<LoyaltyPointsData>>
    val isRetryButtonClick: LiveData<Unit>
    val isRefreshingData: LiveData<Boolean>
    val isUserLoggedIn: LiveData<Boolean>
    fun setData(data: List<LoyaltyPointsData>)
    fun setIsRefreshingData(isRefreshing: Boolean)
    fun onSignUpButtonClick()
    fun onRetryButtonClick()
    fun onRedeemButtonClick()
    fun onLoggedInCardFocus()
    fun onLearnMoreButtonClick()
}
