/*
 * Registers a Koin factory for the all-articles view model and fills each constructor argument
 * from the container. Navigation is resolved as FlavorMakerGraphNavigation and cast to
 * ArticleNavigation, so the cast fails when the view model is created unless that class implements
 * the interface.
 */
package com.melvero.flavormakers.features.viewallarticles

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.IArticleRepository
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewAllArticlesModule = module {
    viewModel {
        ViewAllArticlesViewModel(
            navigation = get<FlavorMakerGraphNavigation>() as ArticleNavigation,
            analyticsLogger = get<AnalyticsLogger>(),
            repository = get<IArticleRepository>(),
            dispatcherMap = get<DispatcherMap>(),
            crashReport = get<CrashReport>()
        )
    }
}
