/*
 * Flips the stored share-recipe-video limit flag and exposes its value, read fresh from the
 * preference repository on each access.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.repository.IPreferenceRepository

/**
 * Toggle change of HasReachedLimitForShareRecipeVideo Preference flag
 */
class ToggleHasReachedLimitForShareRecipeVideoPreferenceUseCase(
    private val preferenceRepository: IPreferenceRepository
) {
    operator fun invoke() {
        preferenceRepository.hasReachedLimitForShareRecipeVideo = !preferenceRepository.hasReachedLimitForShareRecipeVideo
    }

    val hasReachedLimit: Boolean
        get() = preferenceRepository.hasReachedLimitForShareRecipeVideo
}
