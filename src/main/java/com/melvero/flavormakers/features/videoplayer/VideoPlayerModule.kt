/*
 * Koin factories: each injection gets a new mediator, and the player receives its mediator as a
 * parameter.
 */
package com.melvero.flavormakers.features.videoplayer

import org.koin.dsl.module

val videoPlayerModule = module {
    factory<IVideoPlayer> { (mediator: VideoPlayerMediator) ->
        VideoPlayer(mediator)
    }

    factory<VideoPlayerMediator> {
        MutableVideoPlayerMediator()
    }
}
