/*
 * Delegates screen actions to the navigation graph, the loyalty points facade and the preference
 * repository. Its only state is the persisted isFromSetupMealPlan flag, which it reads and clears.
 */
package com.melvero.flavormakers.features.loyalty

import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.features.feed.components.loyaltypoints.LoyaltyPointsComponentFacade
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation

class LoyaltyActivityMilestoneViewModel(
    private val navigation: FlavorMakerGraphNavigation,
    private val loyaltyPointsFacade: LoyaltyPointsComponentFacade,
    private val preferencesRepository: IPreferenceRepository
) : ViewModel() {

    fun onLearnMoreButtonClick() {
        loyaltyPointsFacade.onLearnMoreButtonClick()
    }

    fun onRedeemButtonClick() {
        loyaltyPointsFacade.onRedeemButtonClick()
    }

    /**
     * Returns the stored flag as is, true until setIsFromMealPlan clears it.
     */
    fun isMealPlanComplete(): Boolean {
        return preferencesRepository.isFromSetupMealPlan
    }

    /**
     * Writes false, so later isMealPlanComplete calls return false.
     */
    fun setIsFromMealPlan() {
        preferencesRepository.isFromSetupMealPlan = false
    }

    fun navigateBackToMain() {
        navigation.popBackToMain()
    }

    fun popBackStack() {
        navigation.popBackStack()
    }
}
