/*
 * Registers MainLoadingStateViewModel with Koin and resolves each constructor argument from the
 * container.
 */
package com.melvero.flavormakers.features.main.loadingstate

import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mainLoadingStateModule = module {
    viewModel {
        MainLoadingStateViewModel(
            loadInitialStateUseCase = get(),
            navigation = get<FlavorMakerGraphNavigation>(),
            exceptionHandlerFactory = get(),
            dispatcherMap = get(),
            analyticsLogger = get(),
            crashReport = get(),
        )
    }
}
