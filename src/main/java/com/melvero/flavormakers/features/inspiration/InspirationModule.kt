/*
 * Registers the inspiration feature's objects with Koin. The screen's view model gets every
 * dependency from the container. The video hero view model is built by a factory that takes the
 * video and the player mediator as runtime parameters, so the adapter can share its own mediator.
 */
package com.melvero.flavormakers.features.inspiration

import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.features.videoplayer.VideoPlayerMediator
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val inspirationModule = module {
    // Each constructor argument is resolved by type; navigation is requested explicitly as
    // `FlavorMakerGraphNavigation`.
    viewModel {
        InspirationViewModel(
            recipeRepository = get(),
            articleRepository = get(),
            preferenceRepository = get(),
            videoRepository = get(),
            authenticationRepository = get(),
            mealPlanPreferencesRepository = get(),
            mealPlanRepository = get(),
            recommendationRepository = get(),
            authenticationFacade = get(),
            authenticationState = get(),
            navigation = get<FlavorMakerGraphNavigation>(),
            dispatcherMap = get(),
            analyticsLogger = get(),
            crashReport = get()
        )
    }

    // A new instance for every resolution. Parameters are destructured by position, so callers
    // must pass the video first and the mediator second, as the adapter's `parametersOf(video,
    // videoPlayerMediator)` does.
    factory { (video: Video, videoPlayerMediator: VideoPlayerMediator) ->
        InspirationVideoHeroViewModel(
            video = video,
            repository = get(),
            videoPlayerMediator = videoPlayerMediator,
            networkStateObservable = get(),
            navigation = get<FlavorMakerGraphNavigation>(),
            crashReport = get(),
            dispatcherMap = get()
        )
    }
}
