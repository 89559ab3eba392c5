/*
 * Registers FeaturedComponentViewModel with Koin, taking feedId then componentId as parameters and
 * resolving the rest from the container, with navigation typed as FlavorMakerGraphNavigation.
 */
package com.melvero.flavormakers.features.feed.components.featured

import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featuredComponentModule = module {
    viewModel { (feedId: String, componentId: String) ->
        FeaturedComponentViewModel(
            feedId,
            componentId,
            get(),
            get<FlavorMakerGraphNavigation>(),
            get()
        )
    }
}
