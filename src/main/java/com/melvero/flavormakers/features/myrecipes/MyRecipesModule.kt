/*
 * Koin module that builds both view models and one shared FavoriteFacade. Each constructor
 * argument is resolved by type through get(), so each of those types must be declared in a loaded
 * module.
 */
package com.melvero.flavormakers.features.myrecipes

import com.melvero.flavormakers.features.myrecipes.tabs.favorites.FavoriteFacade
import com.melvero.flavormakers.features.myrecipes.tabs.favorites.FavoritesViewModel
import com.melvero.flavormakers.features.myrecipes.tabs.favorites.MutableFavoriteFacade
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val myRecipesModule = module {
    // Each owner's ViewModelStore gets its own MyRecipesViewModel, which survives configuration
    // changes.
    viewModel {
        MyRecipesViewModel(
            shouldHideMealPlan = get(),
            mealPlanFacade = get()
        )
    }

    viewModel {
        FavoritesViewModel(
            recipeRepository = get(),
            dispatcherMap = get(),
            syncStateFacade = get(),
            authenticationRepository = get(),
            analyticsLogger = get(),
            favoriteFacade = get(),
            filtersFacade = get(),
            saveRecipeMediator = get(),
            crashReport = get(),
            loyaltyActivityRepository = get(),
            isClubhouse = get(),
            loyaltyActivityFacade = get(),
            mealPlanFacade = get()
        )
    }

    // A single: each consumer of FavoriteFacade receives the same MutableFavoriteFacade instance.
    single<FavoriteFacade> { MutableFavoriteFacade() }
}
