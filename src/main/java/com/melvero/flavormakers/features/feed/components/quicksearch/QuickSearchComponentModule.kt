/*
 * Registers with Koin how to build the quick search view model for one feed component, taking
 * every other dependency from the container.
 */
package com.melvero.flavormakers.features.feed.components.quicksearch

import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val quickSearchComponentModule: Module = module {

    // The caller must pass feedId and componentId as parameters in this order.
    viewModel { (feedId: String, componentId: String) ->
        // Recipe navigation is provided by the app's graph navigation
        QuickSearchComponentViewModel(get(), feedId, componentId, get(), get<FlavorMakerGraphNavigation>(), get(), get())
    }
}
