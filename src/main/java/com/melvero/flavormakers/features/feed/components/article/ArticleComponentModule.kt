/*
 * Registers a Koin factory for the article view model. The feed and component ids come from
 * parameters supplied when it is requested, and the other dependencies are resolved from the
 * graph. FlavorMakerGraphNavigation is passed where ArticleComponentNavigation is expected.
 */
package com.melvero.flavormakers.features.feed.components.article

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.usecases.LoadArticleComponentContentUseCase
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val articleComponentModule = module {
    viewModel { (feedId: String, componentId: String) ->
        ArticleComponentViewModel(
            feedId = feedId,
            componentId = componentId,
            analyticsLogger = get<AnalyticsLogger>(),
            navigation = get<FlavorMakerGraphNavigation>(),
            loadArticleComponentContentUseCase = get<LoadArticleComponentContentUseCase>()
        )
    }
}
