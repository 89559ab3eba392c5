/*
 * Registers a Koin factory for the product component view model. The feed and component ids are
 * supplied by the caller at resolution, and the use case, navigation and analytics logger come
 * from the graph.
 */
package com.melvero.flavormakers.features.feed.components.product

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.usecases.LoadProductComponentContentUseCase
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val productComponentModule = module {

    // The parameters are destructured by position, so callers must pass feedId first and
    // componentId second.
    viewModel { (feedId: String, componentId: String) ->
        ProductComponentViewModel(
            feedId = feedId,
            componentId = componentId,
            loadProductComponentContentUseCase = get<LoadProductComponentContentUseCase>(),
            navigation = get<FlavorMakerGraphNavigation>(),
            analyticsLogger = get<AnalyticsLogger>()
        )
    }
}
