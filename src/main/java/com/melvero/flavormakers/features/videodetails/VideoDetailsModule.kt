/*
 * Registers a Koin factory for VideoDetailsViewModel. The video, both mediators and the gift-set
 * flag come from the caller, and every other constructor argument is resolved from the Koin graph
 * by type.
 */
package com.melvero.flavormakers.features.videodetails

import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.domain.repository.IVideoRepository
import com.melvero.flavormakers.features.video.VideoItemMediator
import com.melvero.flavormakers.features.videoplayer.VideoPlayerMediator
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val videoDetailsModule = module {
    // The parameters are taken by position, so the caller must pass them in exactly this order:
    // video, player mediator, item mediator, flag.
    viewModel { (
        video: Video,
        videoPlayerMediator: VideoPlayerMediator,
        videoItemMediator: VideoItemMediator,
        comingFromGiftSet: Boolean
    ) ->
        VideoDetailsViewModel(
                video,
                get<IVideoRepository>(),
                get(),
                get(),
                get<FlavorMakerGraphNavigation>(),
                get(),
                videoItemMediator,
                videoPlayerMediator,
                get(),
                get(),
                comingFromGiftSet,
                get(),
                get(),
                get(),
                get(),
                get()
        )
    }
}
