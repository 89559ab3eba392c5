/*
 * Registers the gift set feature's dependencies with Koin: two view models, five use cases built
 * fresh on each request, and one facade instance shared by every consumer. Constructor arguments
 * other than the gift set id are resolved by type from the Koin container.
 */
package com.melvero.flavormakers.features.giftset

import com.melvero.flavormakers.domain.usecases.FetchLoggedInShopUrlUseCase
import com.melvero.flavormakers.features.giftset.mainexperience.GiftSetFacade
import com.melvero.flavormakers.features.giftset.mainexperience.MainExperienceViewModel
import com.melvero.flavormakers.features.giftset.mainexperience.MutableGiftSetFacade
import com.melvero.flavormakers.features.giftset.mainexperience.usecases.FetchGiftSetContentUseCase
import com.melvero.flavormakers.features.giftset.mainexperience.usecases.FetchSpicesContentUseCase
import com.melvero.flavormakers.features.giftset.onboard.GiftSetOnboardViewModel
import com.melvero.flavormakers.features.giftset.onboard.usecases.FetchGiftSetRegisterUseCase
import com.melvero.flavormakers.features.giftset.onboard.usecases.FetchGiftSetRegisteredUseCase
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val giftSetModule = module {
    // Callers must pass the gift set id as an injection parameter, for example parametersOf(id);
    // Koin cannot build this view model without it.
    viewModel { (giftSetId: String) ->
        MainExperienceViewModel(
            giftSetId,
            get(),
            get(),
            get<FlavorMakerGraphNavigation>(),
            get(),
            get(),
            get()
        )
    }
    viewModel {
        GiftSetOnboardViewModel(
            get(),
            get(),
            get(),
            // the graph navigation serves as the onboard navigation
            get<FlavorMakerGraphNavigation>(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // Each factory builds a new use case on every resolution, with its single dependency resolved
    // at that moment.
    factory { FetchGiftSetContentUseCase(get()) }
    factory { FetchSpicesContentUseCase(get()) }
    factory { FetchGiftSetRegisteredUseCase(get()) }
    factory { FetchGiftSetRegisterUseCase(get()) }
    factory { FetchLoggedInShopUrlUseCase(get()) }
    // Bound only under the GiftSetFacade type, so asking for MutableGiftSetFacade finds no
    // definition; every resolver receives the same object.
    single<GiftSetFacade> { MutableGiftSetFacade() }
}
