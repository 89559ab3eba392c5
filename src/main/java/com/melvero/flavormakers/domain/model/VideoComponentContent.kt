/*
 * Holds a feed section's videos with its titles, section number and update text.
 */
package com.melvero.flavormakers.domain.model

data class VideoComponentContent constructor(
    val title: String?,
    val videos: List<Video>,
    val feedTitle: String?,
    val section: Int,
    val lastUpdated: String,
)
