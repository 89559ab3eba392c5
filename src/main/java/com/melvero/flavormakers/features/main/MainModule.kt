/*
 * Koin module for the main screen. It registers one shared ImageRecognitionStatus and builds
 * MainViewModel by resolving its twelve constructor arguments from the container.
 */
package com.melvero.flavormakers.features.main

import com.melvero.flavormakers.features.main.flavorscan.ImageRecognitionStatus
import com.melvero.flavormakers.features.main.flavorscan.MutableImageRecognitionStatus
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mainModule = module {

    // Because this is a single, every requester of ImageRecognitionStatus gets the same
    // MutableImageRecognitionStatus instance.
    single<ImageRecognitionStatus> { MutableImageRecognitionStatus() }

    viewModel {
        MainViewModel(
            get(), get(), get<FlavorMakerGraphNavigation>(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
}
