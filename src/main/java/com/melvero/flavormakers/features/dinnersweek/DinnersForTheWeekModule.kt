/*
 * Registers the dinners-for-the-week screen with Koin. The week view model is built from a
 * DinnersForTheWeek passed in at injection time. The item and section view models are each built
 * from one Dinner. All of them draw on one shared facade.
 */
package com.melvero.flavormakers.features.dinnersweek

import com.melvero.flavormakers.domain.model.Dinner
import com.melvero.flavormakers.domain.model.DinnersForTheWeek
import com.melvero.flavormakers.features.dinnersweek.recipesalreadyadded.RecipesAlreadyAddedViewModel
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val dinnersForTheWeekModule = module {
    // The week is supplied as an injection parameter. Every other constructor argument is resolved
    // by type from the graph.
    viewModel { (week: DinnersForTheWeek) ->
        DinnersForTheWeekViewModel(
            week,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get<FlavorMakerGraphNavigation>(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // A factory, so each Dinner gets a fresh item view model rather than a cached one.
    factory { (dinner: Dinner) ->
        DinnersForTheWeekItemViewModel(
            dinner,
            get(),
            get(),
            get(),
            get<FlavorMakerGraphNavigation>(),
            get()
        )
    }
    factory { (dinner: Dinner) ->
        DinnersForTheWeekSectionViewModel(
            dinner,
            get()
        )
    }
    viewModel { RecipesAlreadyAddedViewModel(get()) }
    // As a single, one MutableDinnersForTheWeekFacade is shared by every consumer, so state set by
    // one is seen by the others.
    single<DinnersForTheWeekFacade> { MutableDinnersForTheWeekFacade() }
}
