/*
 * Registers the Koin bindings for the add-to-collection feature. It defines two view model
 * factories that take their recipe, and for items also a collection, from caller-supplied
 * parameters and resolve everything else from the container. It also binds one shared progress
 * facade as a single, so every item view model built here reports progress to the same instance.
 */
package com.melvero.flavormakers.features.addtocollection

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.saverecipe.SaveRecipeMediator
import com.melvero.flavormakers.features.saverecipe.SaveRecipeNavigation
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val addToCollectionModule = module {

    // The caller must supply the recipe as a parameter when requesting this view model.
    viewModel { (recipe: Recipe) ->
        AddToCollectionViewModel(
            recipe = recipe,
            repository = get(),
            saveRecipeMediator = get(),
            navigation = get<FlavorMakerGraphNavigation>(),
            dispatcherMap = get()
        )
    }

    // Parameters are destructured by position, so callers must pass the collection first and the
    // recipe second.
    viewModel { (collection: Collection, recipe: Recipe) ->
        AddToCollectionItemViewModel(
            collection,
            recipe,
            collectionRepository = get(),
            recipeRepository = get(),
            saveRecipeMediator = get(),
            syncStateFacade = get(),
            addToCollectionFacade = get(),
            dispatcherMap = get(),
            analyticsLogger = get()
        )
    }

    single<AddToCollectionFacade> { MutableAddToCollectionFacade() }
}
