/*
 * Registers with Koin how to build the web view component's view model, which is made per feed
 * component from two runtime IDs. The content use case and the parameter provider are shared
 * singletons.
 */
package com.melvero.flavormakers.features.feed.components.webview

import com.melvero.flavormakers.domain.usecases.LoadWebViewComponentContentUseCase
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val webViewComponentModule = module {

    // Callers must pass feedId and componentId as parameters in this order, because the
    // destructuring matches them by position. Navigation is looked up as
    // FlavorMakerGraphNavigation, so that type must be registered.
    viewModel { (feedId: String, componentId: String) ->
        WebViewComponentViewModel(
            feedId = feedId,
            componentId = componentId,
            analyticsLogger = get(),
            preferenceRepository = get(),
            webViewParameterProvider = get(),
            authenticationRepository = get(),
            webViewNavigation = get<FlavorMakerGraphNavigation>(),
            loadWebViewComponentContentUseCase = get()
        )
    }

    single { LoadWebViewComponentContentUseCase(get()) }
    single { WebViewParameterProvider(context = get()) }

}
