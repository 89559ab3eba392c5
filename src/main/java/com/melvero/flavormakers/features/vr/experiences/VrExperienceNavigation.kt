/*
 * Declares the single callback through which a list item asks to open the VR player for a Video.
 */
package com.melvero.flavormakers.features.vr.experiences

import com.melvero.flavormakers.domain.model.Video

interface VrExperienceNavigation {

    fun navigateToVrPlayer(video: Video)
}
