/*
 * Registers the domain-layer use cases in a Koin module so that each one is created once and
 * shared. Every entry builds its use case from dependencies that Koin resolves by type. The module
 * works only when it is loaded together with modules that provide those types.
 */
package com.melvero.flavormakers.domain.usecases

import org.koin.dsl.module

/**
 * Koin builds a `single` definition lazily on its first request and then reuses it, so any state a
 * use case holds lasts as long as the container.
 */
val useCasesModule = module {
    // Each `get()` resolves the constructor parameter at that position by its declared type, so
    // the number of calls must match the constructor. If a type has no registered definition, the
    // failure appears when this singleton is first requested, not at startup.
    single {
        LoadFeedUseCase(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    single {
        LoadInitialStateUseCase(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    single { LoadDinnerRecommendationsUseCase(get(), get()) }
    single { LoadArticleComponentContentUseCase(get()) }
    single { LoadRecipeComponentContentUseCase(get()) }
    single { LoadFeaturedComponentContentUseCase(get(), get(), get()) }
    single { LoadTextComponentContentUseCase(get()) }
    single { LoadAssetComponentContentUseCase(get(), get()) }
    single { LoadQuickSearchComponentContentUseCase(get()) }
    single { LoadVrComponentContentUseCase(get()) }
    single {
        CheckLoginOnboardingUseCase(
            get(),
            get(),
            get(),
            get(),
        )
    }
    single {
        CheckShowingWhatsNewUseCase(
            get(),
            get(),
            get(),
        )
    }
    single { LoadProductComponentContentUseCase(get()) }
    single { LoadMealPlanComponentContentUseCase(get(), get()) }
    single { CheckShowRateAppFlowSecondDayUseCase(get()) }
    single { CheckShowRateAppFlowAddProductSecondTimePantryUseCase(get()) }
    single { CheckShowRateAppFlowAddMealPlanSecondTimeUseCase(get()) }
    single { CheckForcePasswordResetFlowUseCase(get(), get(), get()) }
    single { ObserveUserLoggedStateUseCase(get()) }
    single { LoadSpicesUseCase(get(), get()) }
    single { LoadSpiceCuisineRecipesUseCase(get()) }
    single { LoadFeedIdFromBundleUseCase(get(), get()) }
    single { FetchUserLoyaltyPointBalanceUseCase(get()) }
    single { FetchUserLoyaltyPointMinimumBalance(get()) }
    single { SendUserLoyaltyActivityUseCase(get()) }
    single { LoadCurrentUserUseCase(get()) }
    single { CheckUserIsLoggedInUseCase(get()) }
    single { SaveLoyaltyActivityUseCase(get()) }
    single { ToggleHasReachedLimitForShareRecipeVideoPreferenceUseCase(get()) }
}
