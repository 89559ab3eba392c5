/*
 * Turns each clicked video into a one-off event: onVideoClicked posts it, and observers see it
 * through the read-only actionOnVideoClicked.
 */
package com.melvero.flavormakers.features.video

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableVideoItemMediator : VideoItemMediator {
    private val _actionOnVideoClicked = SingleLiveEvent<Video>()
    override val actionOnVideoClicked: LiveData<Video>
        get() = _actionOnVideoClicked

    override fun onVideoClicked(video: Video) {
        _actionOnVideoClicked.postValue(video)
    }
}
