/*
 * Lets a view model open the details for a given video.
 */
package com.melvero.flavormakers.features.video

import com.melvero.flavormakers.domain.model.Video

interface VideoNavigation {
    fun navigateToVideoDetails(video: Video)
}
