/*
 * Registers the loyalty view models and one shared activity facade with Koin.
 */
package com.melvero.flavormakers.features.loyalty

import com.melvero.flavormakers.domain.model.LoyaltyPointsResolution
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val loyaltyModule = module {

    // The resolution is passed at request time as a parameter, not resolved from the graph.
    viewModel { (loyaltyPointsResolution: LoyaltyPointsResolution) ->
        LoyaltyReceivedPointsViewModel(loyaltyPointsResolution, get<FlavorMakerGraphNavigation>())
    }

    viewModel {
        // The three arguments are resolved by parameter type: navigation, points facade and
        // preferences.
        LoyaltyActivityMilestoneViewModel(get(), get(), get())
    }

    // Single: one MutableLoyaltyActivityFacade is shared and exposed only as
    // ILoyaltyActivityFacade.
    single<ILoyaltyActivityFacade> {
        MutableLoyaltyActivityFacade(get(), get(), get(), get<FlavorMakerGraphNavigation>(), get())
    }
}
