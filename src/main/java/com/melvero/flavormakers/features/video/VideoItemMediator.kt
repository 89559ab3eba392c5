/*
 * Contract between rows that report a video click and whatever observes clicked videos.
 */
package com.melvero.flavormakers.features.video

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.domain.model.Video

interface VideoItemMediator {
    val actionOnVideoClicked: LiveData<Video>
    fun onVideoClicked(video: Video)
}
