/*
 * Maps a bundle identifier to a feed id by reading the configuration, returning null if it is
 * invalid for this app version or no feed entry matches.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.model.Configuration
import com.melvero.flavormakers.domain.repository.IConfigurationRepository
import com.melvero.flavormakers.tools.Version

class LoadFeedIdFromBundleUseCase(
    private val appVersion: Version,
    private val configurationRepository: IConfigurationRepository
) {
    suspend operator fun invoke(bundleId: String?): String? {
        val configuration: Configuration = configurationRepository.getConfiguration(true)
        if (!configuration.isValidConfiguration(appVersion)) {
            return null
        }
        // The first entry whose bundle equals bundleId wins, and a null bundleId matches only
        // entries whose bundle is null.
        return configuration.feedConfigurationList
            ?.firstOrNull { it.bundle == bundleId }
            ?.id
    }
}
