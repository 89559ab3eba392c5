/*
 * Koin definitions for the three VR view models. Each one takes runtime values from the caller's
 * parameters and resolves its other constructor arguments from the container by type.
 */
package com.melvero.flavormakers.features.vr

import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.features.vr.experiences.VrExperienceItemViewModel
import com.melvero.flavormakers.features.vr.experiences.VrExperiencesViewModel
import com.melvero.flavormakers.features.vr.player.VrPlayerViewModel
import com.melvero.flavormakers.features.videoplayer.VideoPlayerMediator
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val vrModule = module {
    // Destructured parameters are matched by position, so callers must pass the video before the
    // mediator. The navigation argument names its type explicitly, while the other get() calls
    // infer theirs from the constructor.
    viewModel { (video: Video, videoPlayerMediator: VideoPlayerMediator) ->
        VrPlayerViewModel(
            video,
            get(),
            get(),
            get(),
            get<FlavorMakerGraphNavigation>(),
            videoPlayerMediator,
            get(),
            get()
        )
    }

    viewModel { (experiences: List<Video>) ->
        VrExperiencesViewModel(experiences)
    }

    viewModel { (experience: Video) ->
        VrExperienceItemViewModel(experience, get<FlavorMakerGraphNavigation>())
    }
}
