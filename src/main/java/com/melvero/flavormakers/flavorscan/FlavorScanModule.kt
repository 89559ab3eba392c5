/*
 * Registers the Koin definitions for the flavor scan screens. The state machine and mediator live
 * in a scope named after the fragment's class, so one instance of each is shared for as long as
 * that scope is open. The four ViewModels are root definitions, and the main one receives the
 * state machine as a creation parameter instead of resolving it.
 */
package com.melvero.flavormakers.flavorscan

import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.flavorscan.error.FlavorScanErrorViewModel
import com.melvero.flavormakers.flavorscan.incorrectresult.FlavorScanIncorrectResultViewModel
import com.melvero.flavormakers.flavorscan.resultpreview.FlavorScanResultPreviewViewModel
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import com.melvero.flavormakers.tools.CoroutineTimer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val flavorScanModule =
    module {

        // region Scopes
        scope(named(FlavorScanFragment::class.java.name)) {
            // The cast makes Koin register this definition under the interface type, so lookups
            // for FlavorScanStateMachine resolve to it.
            scoped { MutableFlavorScanStateMachine(get(), get(), get<FlavorMakerGraphNavigation>()) as FlavorScanStateMachine }
            scoped { MutableFlavorScanMediator(get()) as FlavorScanMediator }
        }
        // endregion

        // region ViewModels
        viewModel { (flavorScanStateMachine: FlavorScanStateMachine) ->
            FlavorScanViewModel(
                get(),
                get(),
                CoroutineTimer(),
                flavorScanStateMachine,
                get(),
                get<FlavorMakerGraphNavigation>(),
                get(),
                get()
            )
        }

        // The Product is not in the container; the caller passes it as a definition parameter when
        // requesting this ViewModel.
        viewModel { (product: Product) ->
            FlavorScanResultPreviewViewModel(
                product,
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get<FlavorMakerGraphNavigation>(),
                get(),
                get()
            )
        }

        viewModel {
            FlavorScanIncorrectResultViewModel(get<FlavorMakerGraphNavigation>())
        }

        viewModel {
            FlavorScanErrorViewModel(get<FlavorMakerGraphNavigation>())
        }
        // endregion
    }
