/*
 * Exposes the loyalty points component's LiveData streams, taken from the facade and the activity
 * facade, and fills the card list. refreshData reads the balance, minimum redeem balance and
 * redeemed count from the repository inside performRequestSafely, with handleError as its error
 * callback. On success it publishes two cards: the points card first, then the logged-in awareness
 * card. On failure, handleError publishes an error card in the first position, keeps the awareness
 * card second, and clears the refreshing flag. The click and focus handlers pass straight through
 * to the facade.
 */
package com.melvero.flavormakers.features.feed.components.loyaltypoints

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.ILoyaltyRepository
import com.melvero.flavormakers.features.feed.components.loyaltypoints.LoyaltyPointsViewHolderType.LOGGED_IN_AWARENESS
import com.melvero.flavormakers.features.feed.components.loyaltypoints.LoyaltyPointsViewHolderType.MY_FLAVOR_POINTS
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade

class LoyaltyPointsComponentViewModel(
    private val facade: LoyaltyPointsComponentFacade,
    private val loyaltyRepository: ILoyaltyRepository,
    activityFacade: ILoyaltyActivityFacade,
    dispatcherMap: DispatcherMap,
    crashReport: CrashReport
) : ConnectionAwareViewModel(dispatcherMap, crashReport) {

    val data: LiveData<List<LoyaltyPointsData>> = facade.data
    val isUserLoggedIn: LiveData<Boolean> = facade.isUserLoggedIn
    val isRetryButtonClick: LiveData<Unit> = facade.isRetryButtonClick

    val onPointsEarned: LiveData<Unit> = activityFacade.onPointsEarned

    fun onSignUpButtonClick() = facade.onSignUpButtonClick()
    fun onLearnMoreButtonClick() = facade.onLearnMoreButtonClick()
    fun onLoggedInCardFocus() = facade.onLoggedInCardFocus()

    fun refreshData() {
        // The refreshing flag is set before any repository call. The balance is read with
        // invalidate = true, and each repository result is narrowed with toInt before it goes into
        // the points card.
        performRequestSafely(
            onError = ::handleError,
            block = {
                facade.setIsRefreshingData(true)

                val myPointsData = LoyaltyPointsData(
                    points = loyaltyRepository.getUserPointBalance(invalidate = true).toInt(),
                    minRedeemPoints = loyaltyRepository.getUserPointMinimumBalance().toInt(),
                    redeemed = loyaltyRepository.getUserRedeemedRewards().toInt(),
                    type = MY_FLAVOR_POINTS
                )
                val signInData = LoyaltyPointsData(type = LOGGED_IN_AWARENESS)

                facade.setData(listOf(myPointsData, signInData))
            }
        )
    }

    /**
     * Only NO_INTERNET maps to RETRY_NETWORK_ERROR, and every other Cause maps to
     * RETRY_GENERIC_ERROR. Because the awareness card stays second, the list keeps the same
     * two-item shape as a successful refresh.
     */
    fun handleError(cause: Cause) = with(facade) {
        val errorType =
            if (cause == Cause.NO_INTERNET) LoyaltyPointsViewHolderType.RETRY_NETWORK_ERROR else LoyaltyPointsViewHolderType.RETRY_GENERIC_ERROR

        setData(
            listOf(
                LoyaltyPointsData(type = errorType),
                LoyaltyPointsData(type = LoyaltyPointsViewHolderType.LOGGED_IN_AWARENESS)
            )
        )
        setIsRefreshingData(false)
    }
}
