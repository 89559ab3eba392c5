/*
 * Returns true only when no app version is stored and the sign-wall flag is on, and then stores
 * the build version so later calls return false. With the flag off nothing is stored, so the flag
 * is read again on the next call.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.data.source.remote.firebase.FeatureFlagRemoteDataSource
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.tools.Version

class CheckShowingWhatsNewUseCase(
    private val preferenceRepository: IPreferenceRepository,
    private val buildAppVersion: Version,
    private val featureFlagManager: FeatureFlagRemoteDataSource
) {
    operator fun invoke(): Boolean =
        preferenceRepository.appVersion == null &&
            featureFlagManager.getShouldDisplaySignWall()
                .also { if (it) preferenceRepository.appVersion = buildAppVersion }
}
