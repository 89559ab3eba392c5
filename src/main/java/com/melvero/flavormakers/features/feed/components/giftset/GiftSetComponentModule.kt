/*
 * Registers Koin definitions for the gift set component. The view model is built from two runtime
 * parameters plus dependencies resolved from the graph.
 */
package com.melvero.flavormakers.features.feed.components.giftset

import com.melvero.flavormakers.domain.usecases.LoadGiftSetComponentContentUseCase
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val giftSetComponentModule = module {
    // Callers must supply the parameters in this order, feedId then componentId.
    viewModel { (feedId: String, componentId: String) ->
        GiftSetComponentViewModel(
            feedId, componentId,
            get<FlavorMakerGraphNavigation>(),
            get()
        )
    }

    // A single use case instance is shared by every view model this module creates.
    single { LoadGiftSetComponentContentUseCase(get(), get()) }
}
