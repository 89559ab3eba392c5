/*
 * Registers Koin factories for the two asset view models, each taking caller-supplied parameters
 * plus one injected dependency.
 */
package com.melvero.flavormakers.features.feed.components.asset

import com.melvero.flavormakers.features.videoplayer.VideoPlayerMediator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val assetComponentModule = module {
    // Parameters bind by position.
    viewModel { (feedId: String, componentId: String) -> AssetComponentViewModel(feedId, componentId, get()) }
    viewModel { (mediator: VideoPlayerMediator) -> AssetComponentVideoViewModel(mediator, get()) }
}
