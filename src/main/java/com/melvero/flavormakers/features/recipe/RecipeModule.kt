/*
 * Registers a factory that builds a new RecipeViewModel on each request, taking the recipe and
 * source as call parameters and resolving everything else from the container.
 */
package com.melvero.flavormakers.features.recipe

import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import com.melvero.flavormakers.domain.model.Recipe

import org.koin.dsl.module

/**
 * Koin module that declares the dependencies of this feature.
 */
val recipeModule = module {

    // Parameters are read by position, so callers must pass the recipe before the source, as
    // RecipeItemViewHolder.bind does.
    factory { (recipe: Recipe, source: RecipeViewModel.Source) ->
        RecipeViewModel(
            recipe = recipe,
            source = source,
            navigation = get<FlavorMakerGraphNavigation>(),
            recipeRepository = get(),
            authenticationRepository = get(),
            collectionRepository = get(),
            analyticsLogger = get(),
            shouldHideMealPlanUseCase = get()
        )
    }
}
