/*
 * Registers a Koin module that builds ProfileViewModel, resolving six constructor arguments, one
 * explicitly as FlavorMakerGraphNavigation.
 */
package com.melvero.flavormakers.features.profile

import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileModule = module {

    viewModel {
        ProfileViewModel(
            get(),
            get<FlavorMakerGraphNavigation>(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
