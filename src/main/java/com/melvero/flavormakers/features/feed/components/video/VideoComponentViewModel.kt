/*
 * Loads one feed component's video content, exposes it to the view as LiveData, and on a video tap
 * logs an analytics event before navigating. The tap is only logged once loadContent has finished,
 * because the logging reads the cached content. Navigation happens either way.
 */
package com.melvero.flavormakers.features.feed.components.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.domain.model.VideoComponentContent
import com.melvero.flavormakers.domain.usecases.LoadVideoComponentContentUseCase
import kotlinx.coroutines.launch

class VideoComponentViewModel(
    private val feedId: String,
    private val componentId: String,
    private val loadVideoComponentContentUseCase: LoadVideoComponentContentUseCase,
    private val navigation: VideoComponentNavigation,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    /**
     * Caches the full content for analytics fields that the state leaves out; it stays null until
     * a load finishes.
     */
    private var content: VideoComponentContent? = null

    private val _state = MutableLiveData<VideoComponentState>()
    val state: LiveData<VideoComponentState>
        get() = _state

    /**
     * Runs in viewModelScope, so the load is cancelled when the view model is cleared; each call
     * reloads and replaces both content and state.
     */
    fun loadContent() = viewModelScope.launch {
        loadVideoComponentContentUseCase.execute(feedId, componentId).also {
            content = it
            _state.value = VideoComponentState(
                title = it.title,
                videos = it.videos
            )
        }
    }

    fun navigateToVideo(video: Video) {
        // INDEX is -1 when the tapped video is not in the loaded list.
        content?.let { content ->
            analyticsLogger.logEvent(
                AnalyticsLogger.Event.DYNAMIC_VIDEO,
                AnalyticsLogger.ParameterName.DESTINATION to video.id,
                AnalyticsLogger.ParameterName.INDEX to content.videos.indexOf(video),
                AnalyticsLogger.ParameterName.SECTION to content.section,
                AnalyticsLogger.ParameterName.SCREEN_TITLE to content.feedTitle,
                AnalyticsLogger.ParameterName.COMPONENT_TITLE to content.title,
                AnalyticsLogger.ParameterName.LAST_UPDATED to content.lastUpdated
            )
        }
        navigation.navigateToVideoDetails(video)
    }
}
