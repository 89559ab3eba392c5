/*
 * Koin definitions for the save-recipe feature: a factory for the view model that takes the recipe
 * as a runtime parameter and pulls every other dependency from the container, and one shared
 * mediator.
 */
package com.melvero.flavormakers.features.saverecipe

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.usecases.ShouldHideClubHouseUseCase
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val saveRecipeModule = module {
    // The recipe can't come from the container, so callers must supply it through parametersOf, as
    // the bottom-sheet fragment does.
    viewModel { (recipe: Recipe) ->
        SaveRecipeViewModel(
            recipe,
            get<IRecipeRepository>(),
            get<ICollectionRepository>(),
            get<DispatcherMap>(),
            get<SaveRecipeMediator>(),
            get<SyncStateFacade>(),
            get<FlavorMakerGraphNavigation>(),
            get<AnalyticsLogger>(),
            get<ShouldHideClubHouseUseCase>()
        )
    }

    // Declared with single, so the view model and every other component that asks for a
    // SaveRecipeMediator get the same instance and see each other's events.
    single<SaveRecipeMediator> { MutableSaveRecipeMediator() }
}
