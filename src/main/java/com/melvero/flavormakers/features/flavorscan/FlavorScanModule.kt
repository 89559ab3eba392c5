/*
 * Registers the scan feature's Koin definitions: one app-wide recognition status, a recognizer,
 * state machine and mediator that live only inside the scan fragment's scope, and view models
 * built on request. The recognizer gets the status singleton's onAttachedStatusChanged as a bound
 * reference, so its attachment changes end up in shared state. The scan and result preview view
 * models take their state machine or product as runtime parameters, so callers must pass them when
 * requesting the view model.
 */
package com.melvero.flavormakers.features.flavorscan

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.domain.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.repository.IPantryRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.repository.IProductRepository
import com.melvero.flavormakers.domain.repository.IShoppingListRepository
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.flavorscan.error.FlavorScanErrorViewModel
import com.melvero.flavormakers.features.flavorscan.incorrectresult.FlavorScanIncorrectResultViewModel
import com.melvero.flavormakers.features.flavorscan.resultpreview.FlavorScanResultPreviewViewModel
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import com.melvero.flavormakers.tools.CoroutineTimer
import com.melvero.imagerecognition.evvivo.EvvivoImageRecognition

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

import com.melvero.imagerecognition.ImageRecognition

/**
 * Koin keys each definition by the lambda's return type, so the casts to interfaces are what make
 * get<Interface>() resolve, even though the compiler flags them as useless.
 */
@Suppress("USELESS_CAST")
val flavorScanModule = module {

    // Singleton, so the status the recognizer writes is the same instance every other consumer
    // reads.
    single { MutableImageRecognitionStatus() as ImageRecognitionStatus }

    // Definitions that live as long as the scan fragment's scope
    scope(named(FlavorScanFragment::class.java.name)) {

        // Can be resolved only while the fragment's scope is open; requesting it from the root
        // scope finds no definition.
        scoped<ImageRecognition> {
            EvvivoImageRecognition(
                1.0,
                EvvivoImageRecognition.Resolution.SD,
                30,
                androidApplication(),
                get<ImageRecognitionStatus>()::onAttachedStatusChanged
            )
        }

        scoped {
            MutableFlavorScanStateMachine(
                get<IPreferenceRepository>(),
                get<AnalyticsLogger>(),
                get<FlavorMakerGraphNavigation>()
            ) as FlavorScanStateMachine
        }

        scoped { MutableFlavorScanMediator(get()) as FlavorScanMediator }
    }

    // The machine comes from the caller's parameters rather than get(), so the caller decides
    // which instance the view model drives; each view model also gets its own new CoroutineTimer.
    viewModel { (machine: FlavorScanStateMachine) ->
        FlavorScanViewModel(
            get<NetworkStateObservable>(),
            get<IProductRepository>(),
            CoroutineTimer(),
            machine,
            get<AnalyticsLogger>(),
            get<FlavorMakerGraphNavigation>(),
            get<DispatcherMap>(),
            get<CrashReport>()
        )
    }

    viewModel { (product: Product) ->
        FlavorScanResultPreviewViewModel(
            product,
            get<IProductRepository>(),
            get<IPantryRepository>(),
            get<IShoppingListRepository>(),
            get<SyncStateFacade>(),
            get<AnalyticsLogger>(),
            get<DispatcherMap>(),
            get<FlavorMakerGraphNavigation>(),
            get<CrashReport>()
        )
    }

    viewModel { FlavorScanIncorrectResultViewModel(get<FlavorMakerGraphNavigation>()) }

    viewModel { FlavorScanErrorViewModel(get<FlavorMakerGraphNavigation>()) }
}
