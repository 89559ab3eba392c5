/*
 * Holds the texts, image and flags shown for one contest phase; Contest decides which of its three
 * instances applies.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcelable
import com.melvero.flavormakers.extensions.isNotNullNorBlank
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContestState(
    val title: String?,
    val featuredTitle: String?,
    val headline: String?,
    val hidden: Boolean,
    val featuredBackgroundImage: String?,
    val prize: String?,
    val description: String?,
    val showTimer: Boolean,
    val backgroundGlow: Boolean,
    val featuredDescription: String?,
    val featuredCTA: String?,
    val redirectToFeaturedPageId: String?
) : Parcelable {

    /**
     * Delegates to the isNotNullNorBlank extension, which accepts the nullable description
     * directly.
     */
    fun hasDescription(): Boolean = description.isNotNullNorBlank()
}
