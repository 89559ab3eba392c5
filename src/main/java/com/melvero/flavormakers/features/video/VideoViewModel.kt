/*
 * Exposes a video's display fields to the row layout and routes its click. On VIDEO_DETAILS the
 * click goes to the mediator, and from any other source it goes to navigation. doOnVideoClicked
 * runs after either path.
 */
package com.melvero.flavormakers.features.video

import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.common.extensions.calculateAge
import com.melvero.flavormakers.common.extensions.toStringDuration
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.extensions.toCalendar
import com.melvero.flavormakers.features.videocontent.VideoContentPagerAdapter

open class VideoViewModel(
    val video: Video,
    private val source: VideoContentPagerAdapter.Source,
    private val navigation: VideoNavigation,
    private val videoItemMediator: VideoItemMediator,
) : ViewModel() {

    val imageUrl: String
        get() = video.thumbnail.orEmpty()

    val title: String
        get() = video.title.orEmpty()

    val duration: String?
        get() = video.durationMs?.toStringDuration()

    open fun doOnVideoClicked() {
        // no op
    }

    fun onVideoClicked() {
        when (source) {
            // From VIDEO_DETAILS the click is handed to the mediator's observers instead of
            // navigating.
            VideoContentPagerAdapter.Source.VIDEO_DETAILS -> videoItemMediator.onVideoClicked(video)
            else -> {
                navigation.navigateToVideoDetails(video)
            }
        }
        // Hook for subclasses that runs after the click is routed; the base version does nothing.
        doOnVideoClicked()
    }

    val age: Pair<Long, Int>
        get() = (video.publishDate ?: "").toCalendar("yyyy-MM-dd'T'HH:mm:ss.SSSX")
            .calculateAge()
}
