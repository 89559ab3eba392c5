/*
 * Backs the no-more-points sheet. Its single action pops the back stack through the injected
 * navigation.
 */
package com.melvero.flavormakers.features.loyalty

import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.navigation.BackStackNavigation

class LoyaltyNoMorePointsAwardedViewModel(
    private val navigation: BackStackNavigation
) : ViewModel() {
    fun onDismissButtonClick() = navigation.popBackStack()
}
