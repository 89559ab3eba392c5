/*
 * Groups the featured items of one feed section with its title and update time.
 */
package com.melvero.flavormakers.domain.model

data class FeaturedComponentContent(
        val featureds: List<Featured>,
        val feedTitle: String?,
        val section: Int?,
        val lastUpdated: String?
)
