/*
 * Holds the loyalty points resolution for the bottom sheet's layout to bind. When the dismiss
 * button is clicked, it closes the sheet by popping the back stack.
 */
package com.melvero.flavormakers.features.loyalty

import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.domain.model.LoyaltyPointsResolution
import com.melvero.flavormakers.navigation.BackStackNavigation

class LoyaltyReceivedPointsViewModel(
    val loyaltyPointsResolution: LoyaltyPointsResolution,
    private val navigation: BackStackNavigation,
) : ViewModel() {

    fun onDismissButtonClick() {
        navigation.popBackStack()
    }
}
