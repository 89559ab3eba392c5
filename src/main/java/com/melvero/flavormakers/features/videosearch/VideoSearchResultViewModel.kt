/*
 * Backs a single video search result with the shared video view model behaviour, tagged with the
 * OTHER content source.
 */
package com.melvero.flavormakers.features.videosearch

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.features.video.VideoItemMediator
import com.melvero.flavormakers.features.video.VideoNavigation
import com.melvero.flavormakers.features.video.VideoViewModel
import com.melvero.flavormakers.features.videocontent.VideoContentPagerAdapter

class VideoSearchResultViewModel(
    video: Video,
    navigation: VideoNavigation,
    videoItemMediator: VideoItemMediator,
    private val analyticsLogger: AnalyticsLogger
) : VideoViewModel(
    video,
    VideoContentPagerAdapter.Source.OTHER,
    navigation,
    videoItemMediator
) {
    /**
     * On a click, logs a VIDEO_SEARCH analytics event carrying this video's id.
     */
    override fun doOnVideoClicked() {
        analyticsLogger.logEvent(
            AnalyticsLogger.Event.VIDEO_SEARCH, AnalyticsLogger.ParameterName.VIDEO_ID to video.id
        )
    }
}
