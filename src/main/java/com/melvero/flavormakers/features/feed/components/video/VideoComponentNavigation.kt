/*
 * The view model calls this to open the detail screen of a tapped video.
 */
package com.melvero.flavormakers.features.feed.components.video

import com.melvero.flavormakers.domain.model.Video

interface VideoComponentNavigation {
    fun navigateToVideoDetails(video: Video)
}
