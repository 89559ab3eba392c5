/*
 * Holds a feed section's optional title, number and last-update text, with no item list.
 */
package com.melvero.flavormakers.domain.model

data class VrComponentContent constructor(
    val feedTitle: String?,
    val section: Int,
    val lastUpdated: String,
)
