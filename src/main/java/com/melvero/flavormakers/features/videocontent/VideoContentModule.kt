/*
 * Registers the video content dependencies with Koin. Each VideoContentViewModel takes its
 * SortType as a runtime parameter and resolves everything else from the graph. That includes a
 * VideoPagingMediator, which the factory builds anew on every request, so view models never share
 * paging state. The flyweight is a single instance shared by every resolver.
 */
package com.melvero.flavormakers.features.videocontent

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

import com.melvero.flavormakers.data.source.remote.mccormick.response.enums.SortType
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.features.video.MutableVideoItemMediator
import com.melvero.flavormakers.features.video.VideoItemMediator
import com.melvero.flavormakers.features.video.VideoNavigation
import com.melvero.flavormakers.features.video.VideoViewModel
import com.melvero.flavormakers.features.videocontent.tabs.RecentVideosFlyweight
import com.melvero.flavormakers.features.videocontent.tabs.VideoContentFlyweight
import com.melvero.flavormakers.features.videocontent.tabs.VideoContentViewModel
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation

val videoContentModule = module {

    viewModel { (sortType: SortType) ->
        VideoContentViewModel(
            repository = get(),
            networkState = get(),
            connectivityMonitoring = get(),
            videoPagingMediator = get(),
            recentVideosFlyweight = get(),
            dispatcherMap = get(),
            crashReport = get(),
            sortType = sortType
        )
    }

    // The three parameters must be passed in this order. The navigation is resolved as
    // FlavorMakerGraphNavigation and cast, and the cast throws ClassCastException if that instance
    // does not implement VideoNavigation.
    viewModel { (currentVideo: Video, source: VideoContentPagerAdapter.Source, videoItemMediator: VideoItemMediator) ->
        VideoViewModel(currentVideo, source, get<FlavorMakerGraphNavigation>() as VideoNavigation, videoItemMediator)
    }

    factory<VideoPagingMediator> { MutableVideoPagingMediator() }

    single<VideoContentFlyweight> { RecentVideosFlyweight() }

    // Within this named scope, one MutableVideoItemMediator exists per scope instance, so
    // everything that resolves it from the same scope shares it.
    scope(named("VIDEO_CONTENT_SCOPE_NAME")) {
        scoped<VideoItemMediator> { MutableVideoItemMediator() }
    }
}
