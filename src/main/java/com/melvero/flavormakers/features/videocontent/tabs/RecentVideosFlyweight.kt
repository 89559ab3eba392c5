/*
 * Keeps one tab's video list as LiveData; it starts empty and grows by one page per update.
 */
package com.melvero.flavormakers.features.videocontent.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.domain.model.Video

class RecentVideosFlyweight : VideoContentFlyweight {
    private val _videos = MutableLiveData<List<Video>>(emptyList())
    override val videos: LiveData<List<Video>>
        get() = _videos

    // Appends the new page of videos to the current list
    override fun updateVideoList(videos: List<Video>) {
        // postValue lets this run off the main thread; a 3-item list plus a 2-item page gives
        // observers a new 5-item list.
        _videos.postValue(_videos.value?.plus(videos))
    }
}
