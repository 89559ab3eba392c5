/*
 * Exposes one Video's fields to a list row's binding and passes a click to the navigation together
 * with that Video.
 */
package com.melvero.flavormakers.features.vr.experiences

import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.common.extensions.toStringDuration
import com.melvero.flavormakers.domain.model.Video

class VrExperienceItemViewModel(
    val video: Video,
    val navigation: VrExperienceNavigation
) : ViewModel() {

    val description: String? get() = video.description

    val duration: String? get() = video.durationMs?.toStringDuration()

    /**
     * Unlike the other fields this is never null, since a missing thumbnail gives an empty string.
     */
    val thumbnailUrl: String get() = video.thumbnail.orEmpty()

    val title: String? get() = video.title

    fun onVrExperienceClicked() = navigation.navigateToVrPlayer(video)
}
