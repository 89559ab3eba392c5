/*
 * Tells Koin how to build RecipeComponentViewModel: the caller passes feedId and componentId, and
 * the other dependencies come from the graph, with navigation requested as
 * FlavorMakerGraphNavigation.
 */
package com.melvero.flavormakers.features.feed.components.recipe

import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val recipeComponentModule = module {
    viewModel { (feedId: String, componentId: String) ->
        RecipeComponentViewModel(
            feedId,
            componentId,
            get(),
            get<FlavorMakerGraphNavigation>(),
            get()
        )
    }
}
