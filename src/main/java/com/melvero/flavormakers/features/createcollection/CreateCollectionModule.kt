/*
 * Registers the create-collection view model with Koin. The recipe comes in as a runtime parameter
 * from the fragment, and every other dependency is resolved from the graph.
 */
package com.melvero.flavormakers.features.createcollection

import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val createCollectionModule = module {
    viewModel { (recipe: Recipe) ->
        CreateCollectionViewModel(
            recipe = recipe,
            collectionRepository = get(),
            saveRecipeMediator = get(),
            syncStateFacade = get(),
            navigation = get<FlavorMakerGraphNavigation>(),
            analyticsLogger = get(),
            dispatcherMap = get()
        )
    }
}
