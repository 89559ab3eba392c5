/*
 * Holds what the component shows: an optional title and its videos.
 */
package com.melvero.flavormakers.features.feed.components.video

import com.melvero.flavormakers.domain.model.Video

data class VideoComponentState(
    val title: String?,
    val videos: List<Video>
)
