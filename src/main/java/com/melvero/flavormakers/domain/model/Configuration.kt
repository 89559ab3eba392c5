/*
 * Holds version rules, a message, feeds and contests.
 */
package com.melvero.flavormakers.domain.model

import com.melvero.flavormakers.tools.Version

data class Configuration(
    val latestVersion: Version?,
    val majorVersion: Version?,
    val message: String?,
    val feedConfigurationList: List<FeedConfiguration>?,
    val contests: List<Contest>?,
) {
    /**
     * Passes when majorVersion is unset or appVersion reaches it; an equal version passes.
     */
    fun isValidConfiguration(appVersion: Version) = majorVersion == null || appVersion >= majorVersion
}
