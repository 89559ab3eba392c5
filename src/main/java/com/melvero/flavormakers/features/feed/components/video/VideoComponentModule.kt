/*
 * Registers with Koin how to build the video component's view model from a feed id and component
 * id, plus one shared content-loading use case.
 */
package com.melvero.flavormakers.features.feed.components.video

import com.melvero.flavormakers.domain.usecases.LoadVideoComponentContentUseCase
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val videoComponentModule = module {
    // Parameters are taken in order, feed id first and then component id, so callers must pass
    // both that way.
    viewModel { (feedId: String, componentId: String) ->
        VideoComponentViewModel(
            feedId,
            componentId,
            get(),
            get<FlavorMakerGraphNavigation>(),
            get()
        )
    }
    single { LoadVideoComponentContentUseCase(get()) }
}
