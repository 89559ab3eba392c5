/*
 * Registers Koin view model factories for the connectivity screens, resolving each constructor
 * argument from the container.
 */
package com.melvero.flavormakers.features.connectivity

import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val connectivityModule = module {
    viewModel { NoInternetViewModel(get()) }
    // The graph navigation is cast, so its resolved type must also implement
    // ConnectivityResultNavigation.
    viewModel { ConnectivityResultViewModel(get<FlavorMakerGraphNavigation>() as ConnectivityResultNavigation, get()) }
}
