/*
 * Registers with Koin the loyalty points component's view model and its facade.
 */
package com.melvero.flavormakers.features.feed.components.loyaltypoints

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ILoyaltyRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val loyaltyPointsComponentModule = module {
    // A new view model per owning fragment, wired to the facade plus the loyalty repository,
    // activity facade, dispatchers and crash reporting.
    viewModel<LoyaltyPointsComponentViewModel> {
        LoyaltyPointsComponentViewModel(
            facade = get<LoyaltyPointsComponentFacade>(),
            loyaltyRepository = get<ILoyaltyRepository>(),
            activityFacade = get<ILoyaltyActivityFacade>(),
            dispatcherMap = get<DispatcherMap>(),
            crashReport = get<CrashReport>()
        )
    }
    // One facade for the whole app, so the view model and the logged-in view holder, which fetches
    // it with get, share the same instance and its LiveData.
    single<LoyaltyPointsComponentFacade> {
        MutableLoyaltyPointsComponentFacade(
            analyticsLogger = get<AnalyticsLogger>(),
            navigation = get<FlavorMakerGraphNavigation>(),
            preferenceRepository = get<IPreferenceRepository>(),
            authenticationRepository = get<IAuthenticationRepository>(),
        )
    }
}
