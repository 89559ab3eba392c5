/*
 * Registers with Koin how to build the VR component view model. The feed id and component id
 * arrive as parameters, and the remaining dependencies come from the graph.
 */
package com.melvero.flavormakers.features.feed.components.vr

import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val vrComponentModule = module {
    viewModel { (feedId: String, componentId: String) ->
        VrComponentViewModel(
            feedId = feedId,
            componentId = componentId,
            get(),
            get(),
            get(),
            get<FlavorMakerGraphNavigation>() as VrComponentNavigation,
            get(),
            get()
        )
    }
}
