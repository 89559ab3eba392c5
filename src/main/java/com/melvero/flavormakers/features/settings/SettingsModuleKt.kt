/*
 * Registers the settings view model with Koin. The network observable must be supplied as a
 * creation parameter, and every other constructor argument is resolved from the container.
 */
package com.melvero.flavormakers.features.settings

import com.melvero.flavormakers.connectivity.AndroidNetworkStateObservable
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val settingsModule = module {
  // The destructured lambda parameter means callers must pass the observable as the first creation
  // parameter, or creation fails.
  viewModel { (networkObservable: AndroidNetworkStateObservable) ->
    SettingsViewModel(
      get(),
      get(),
      get(),
      get(),
      get<FlavorMakerGraphNavigation>(),
      get(),
      networkObservable,
      get(),
      get(),
      get(),
      get(),
      get()
    )
  }
}
