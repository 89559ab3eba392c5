/*
 * Koin module for the discover-flavors feature. It registers a shared graph-navigation object, the
 * list view model that uses it, and a detail view model built from a spice list the caller passes
 * in.
 */
package com.melvero.flavormakers.features.discoverflavors

import com.melvero.flavormakers.domain.model.Spice
import com.melvero.flavormakers.features.discoverflavors.flavordetail.FlavorDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val discoverNewFlavorsModule = module {
    // single means every get() returns this same navigation instance.
    single {
        DiscoverNewFlavorsGraphNavigation()
    }

    viewModel {
        DiscoverNewFlavorsViewModel(
            loadSpicesUseCase = get(),
            navigation = get<DiscoverNewFlavorsGraphNavigation>(),
            exceptionHandlerFactory = get()
        )
    }

    // The caller must pass the List<Spice> as a parameter, and Koin resolves the other arguments.
    viewModel { (spices: List<Spice>) ->
        FlavorDetailViewModel(
            spices = spices,
            loadSpiceCuisineRecipesUseCase = get(),
            flavorMakerExceptionHandlerFactory = get(),
            featureFlagRepository = get()
        )
    }
}
