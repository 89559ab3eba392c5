/*
 * Models the remote configuration with per-platform version info, feed entries and contests.
 * Contests are typed directly as the domain Contest model. Every top-level section is nullable, so
 * callers must handle it being missing.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.melvero.flavormakers.domain.model.Contest

data class ConfigurationResponse(
    val version: PlatformsResponse?,
    val feeds: List<FeedConfigurationResponse>?,
    val contests: List<Contest>?
) {
    data class PlatformsResponse(
        val android: VersionResponse?
    )
    data class VersionResponse(
        val latest: String?,
        val major: String?,
        val message: String?
    )

    /**
     * Unlike id and bundle, lastUpdated is non-nullable and kept as a raw String.
     */
    data class FeedConfigurationResponse(
        val id: String?,
        val bundle: String?,
        val lastUpdated: String
    )
}
