/*
 * Registers with Koin the search screen's view model and a factory for each search result's view
 * model. Both get navigation from the same FlavorMakerGraphNavigation binding, cast to the
 * interface each one needs.
 */
package com.melvero.flavormakers.features.videosearch

import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.features.video.VideoItemMediator
import com.melvero.flavormakers.features.video.VideoNavigation
import com.melvero.flavormakers.navigation.BackStackNavigation
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val videoSearchModule = module {

    // The cast throws ClassCastException if the bound navigation does not implement
    // BackStackNavigation.
    viewModel {
        VideoSearchViewModel(
            get(), // IVideoRepository
            get<FlavorMakerGraphNavigation>() as BackStackNavigation,
            get(), // NetworkStateObservable
            get(), // ConnectivityMonitoring
            get(), // DispatcherMap
            get() // CrashReport
        )
    }

    // The caller supplies the video and mediator as parameters, and every request builds a new
    // instance.
    factory { (video: Video, videoItemMediator: VideoItemMediator) ->
        VideoSearchResultViewModel(
            video = video,
            navigation = get<FlavorMakerGraphNavigation>() as VideoNavigation,
            videoItemMediator = videoItemMediator,
            analyticsLogger = get()
        )
    }
}
