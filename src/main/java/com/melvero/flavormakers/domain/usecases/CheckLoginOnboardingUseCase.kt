/*
 * Reports whether login onboarding should be shown. It returns false once onboarding is complete
 * or the sign-wall flag is off; the flag is read only when onboarding is not yet complete.
 * Otherwise it records onboarding as complete, stores the build version and returns true only for
 * a logged-out user.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.data.source.remote.firebase.FeatureFlagRemoteDataSource
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.tools.Version

class CheckLoginOnboardingUseCase(
    private val preferenceRepository: IPreferenceRepository,
    private val authenticationRepository: IAuthenticationRepository,
    private val buildAppVersion: Version,
    private val featureFlagManager: FeatureFlagRemoteDataSource
) {
    suspend operator fun invoke(): Boolean =
        when (preferenceRepository.loginOnboardingIsComplete || featureFlagManager.getShouldDisplaySignWall().not()) {
            true -> false
            false -> {
                // The flag is set before the login check, so later calls return false even when
                // this call finds the user already logged in.
                preferenceRepository.loginOnboardingIsComplete = true
                preferenceRepository.appVersion = buildAppVersion
                !authenticationRepository.userIsLoggedIn()
            }
        }
}
