/*
 * Registers the competition feature's Koin bindings: a factory for the vote use case, two view
 * models built from values the caller passes plus injected collaborators, and one shared
 * CompetitionFacade. CompetitionVoteViewModel receives the use case, the facade and a transition
 * duration in milliseconds read from resources as a Long.
 */
package com.melvero.flavormakers.features.competition

import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.FlavorMakerAnalyticsLogger
import com.melvero.flavormakers.connectivity.ConnectivityFacade
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.deeplink.DeepLinkGenerator
import com.melvero.flavormakers.domain.model.Contest
import com.melvero.flavormakers.domain.repository.ContestRepository
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandlerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val competitionComponentModule = module {

    // A factory yields a fresh use case on every lookup, each wired to the shared repository and
    // analytics logger.
    factory { VoteContestRecipeUseCase(get<ContestRepository>(), get<FlavorMakerAnalyticsLogger>()) }

    // The contest id must be supplied as a parameter when the view model is requested.
    viewModel { (contestId: String) ->
        CompetitionVoteViewModel(
            contestId,
            get<ContestRepository>(),
            get<FlavorMakerGraphNavigation>(),
            get<FlavorMakerAnalyticsLogger>(),
            get<ConnectivityFacade>(),
            androidContext().resources.getInteger(R.integer.duration_screen_transition_milliseconds).toLong(),
            get<CompetitionFacade>(),
            get<FlavorMakerExceptionHandlerFactory>(),
            get<NetworkStateObservable>(),
            get<DeepLinkGenerator>(),
            get<VoteContestRecipeUseCase>()
        )
    }

    viewModel { (contest: Contest) ->
        ShareCompetitionViewModel(
            contest,
            get<DeepLinkGenerator>(),
            get<FlavorMakerAnalyticsLogger>()
        )
    }

    // Registered as a single, so every get<CompetitionFacade>() in this container returns the same
    // MutableCompetitionFacade.
    single<CompetitionFacade> { MutableCompetitionFacade() }
}
