/*
 * Carries two titles, a description, a contest landing-page URL and an explore-more deep link as
 * one Parcelable value.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareSoftAsk(
    val title: String,
    val shareContestDesktopLandpageURL: String,
    val description: String,
    val exploreMoreTitle: String,
    val exploreMoreDeeplink: String
) : Parcelable
