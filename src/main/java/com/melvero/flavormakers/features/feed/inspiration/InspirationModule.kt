/*
 * Registers a Koin module whose `viewModel` definition builds `InspirationViewModel`, resolving
 * every constructor argument from the container.
 */
package com.melvero.flavormakers.features.feed.inspiration

import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val inspirationModule = module {

    viewModel {
        InspirationViewModel(
            observeUserLoggedStateUseCase = get(),
            facade = get(),
            analyticsLogger = get(),
            navigation = get<FlavorMakerGraphNavigation>(),
            loadFeedUseCase = get(),
            checkLoginOnboardingUseCase = get(),
            checkShowingWhatsNewUseCase = get(),
            checkShowRateAppFlowSecondDayUseCase = get(),
            checkForcePasswordResetFlowUseCase = get(),
            checkNotificationPermissionUseCase = get(),
            authenticationState = get(),
            loadInitialStateUseCase = get(),
            loadCurrentUserUseCase = get(),
            isClubHouseUseCase = get(),
            loyaltyActivityFacade = get(),
            mealPlanFacade = get()
        )
    }
}
