/*
 * A holder that exposes a video list as LiveData and takes page updates.
 */
package com.melvero.flavormakers.features.videocontent.tabs

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.domain.model.Video

interface VideoContentFlyweight {
    val videos: LiveData<List<Video>>
    fun updateVideoList(videos: List<Video>)
}
