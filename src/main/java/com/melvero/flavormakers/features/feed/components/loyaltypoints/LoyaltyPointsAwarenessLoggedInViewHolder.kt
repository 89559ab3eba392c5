/*
 * Binds the logged-in awareness card by handing its layout the shared facade from Koin; nothing
 * from the passed data is used, and unbinding does nothing.
 */
package com.melvero.flavormakers.features.feed.components.loyaltypoints

import com.melvero.flavormakers.databinding.ItemLoyaltypointsAwarenessLoggedinBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class LoyaltyPointsAwarenessLoggedInViewHolder(val binding: ItemLoyaltypointsAwarenessLoggedinBinding) :
    LoyaltyPointsViewHolder(binding.root), KoinComponent {
    override fun bind(data: LoyaltyPointsData) {
        binding.setFacade(get<LoyaltyPointsComponentFacade>())
        binding.executePendingBindings()
    }
    override fun unbind() {}
}
