/*
 * Tells Koin how to build FeaturedViewModel. The feed id is the only value supplied at runtime,
 * passed by the fragment through parametersOf. Every other constructor argument is resolved with
 * get, so each of those types must be declared in a loaded module, or creation fails when the
 * fragment first reads its view model.
 */
package com.melvero.flavormakers.features.feed.featured

import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.ConnectivityFacade
import com.melvero.flavormakers.domain.usecases.LoadFeedUseCase
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.mealplan.MealPlanFacade
import com.melvero.flavormakers.features.notifications.CheckNotificationPermissionUseCase
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import com.melvero.flavormakers.navigation.NavigationMediator
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandlerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featuredModule = module {

    // The destructured value is the first Koin parameter and is expected to be a String. If the
    // fragment passes none, or passes one of another type, resolution fails.
    viewModel { (feedId: String) ->
        FeaturedViewModel(
            feedId = feedId,
            screenTransitionDuration = androidContext().resources.getInteger(R.integer.duration_screen_transition_milliseconds).toLong(),
            loadFeedUseCase = get<LoadFeedUseCase>(),
            exceptionHandlerFactory = get<FlavorMakerExceptionHandlerFactory>(),
            analyticsLogger = get<AnalyticsLogger>(),
            navigationMediator = get<NavigationMediator>(),
            navigation = get<FlavorMakerGraphNavigation>(),
            connectivityFacade = get<ConnectivityFacade>(),
            authenticationFacade = get<AuthenticationFacade>(),
            shouldAskCheckNotificationPermissionUseCase = get<CheckNotificationPermissionUseCase>(),
            loyaltyActivityFacade = get<ILoyaltyActivityFacade>(),
            mealPlanFacade = get<MealPlanFacade>(),
        )
    }
}
