/*
 * Registers the search feature with Koin: three view models and one mediator singleton. Two of the
 * view models take a Context, and each passes it on as a parameter to resolve its first injected
 * dependency. Because the mediator is a single, every injection shares one selection state.
 */
package com.melvero.flavormakers.features.search

import android.content.Context

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.mealplan.MealPlanFacade
import com.melvero.flavormakers.features.search.allfilters.SearchFilterAllFiltersViewModel
import com.melvero.flavormakers.features.search.landing.SearchViewModel
import com.melvero.flavormakers.features.search.results.SearchResultViewModel
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val searchModule = module {
    viewModel {
        // Assigning to SearchNavigation compiles only because FlavorMakerGraphNavigation
        // implements it, and the view model sees just that interface.
        val navigation: SearchNavigation = get<FlavorMakerGraphNavigation>()
        SearchViewModel(navigation = navigation)
    }
    // Callers must supply searchEntry and context in this order through parametersOf. The context
    // resolves the second constructor argument, whose type Koin infers.
    viewModel { (searchEntry: String, context: Context) ->
        SearchResultViewModel(
            searchEntry,
            get<IRecipeRepository>(),
            get { parametersOf(context) },
            get<FlavorMakerGraphNavigation>(),
            get<AnalyticsLogger>(),
            get<MealPlanFacade>(),
            get<ILoyaltyActivityFacade>(),
            get<DispatcherMap>(),
            get<CrashReport>()
        )
    }
    viewModel { (context: Context) ->
        SearchFilterAllFiltersViewModel(
            get { parametersOf(context) },
            get<FlavorMakerGraphNavigation>(),
            get<AnalyticsLogger>()
        )
    }
    // The single is created on first request and reads the catalogue from SearchFiltersContent at
    // that moment.
    single {
        SearchFiltersMediator(SearchFiltersContent)
    }
}
