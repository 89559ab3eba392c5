/*
 * Navigation the VR component requests: a list of experiences, or one video's player.
 */
package com.melvero.flavormakers.features.feed.components.vr

import com.melvero.flavormakers.domain.model.Video

interface VrComponentNavigation {
    fun navigateToVrExperiences(videos: List<Video>)
    fun navigateToVrPlayer(video: Video)
}
