/*
 * Tells Koin how to build the meal plan component's view model. The two ids come from the
 * parameters given at the call site, and every other dependency is looked up in the container each
 * time a view model is created.
 */
package com.melvero.flavormakers.features.feed.components.mealplan

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IMealPlanPreferencesRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.usecases.LoadDinnerRecommendationsUseCase
import com.melvero.flavormakers.domain.usecases.LoadMealPlanComponentContentUseCase
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.feed.inspiration.FeedComponentFacade
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandlerFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val mealPlanComponentModule: Module = module {
    // Parameters are matched by position, so callers must pass feedId first and then componentId.
    // Swapping the two strings still compiles. The navigation dependency is fetched as
    // FlavorMakerGraphNavigation and then cast, so creation throws ClassCastException if the
    // registered object does not implement MealPlanComponentNavigation.
    viewModel { (feedId: String, componentId: String) ->
        MealPlanComponentViewModel(
            feedId,
            componentId,
            get<IAuthenticationRepository>(),
            get<IMealPlanPreferencesRepository>(),
            get<IPreferenceRepository>(),
            get<LoadMealPlanComponentContentUseCase>(),
            get<LoadDinnerRecommendationsUseCase>(),
            get<FlavorMakerGraphNavigation>() as MealPlanComponentNavigation,
            get<FeedComponentFacade>(),
            get<AuthenticationFacade>(),
            get<FlavorMakerExceptionHandlerFactory>(),
            get<AnalyticsLogger>()
        )
    }
}
