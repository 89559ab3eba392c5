/*
 * Decides whether the meal plan page should be hidden: only when the version manager reports club
 * house and the remote feature flag also asks to hide it.
 */
package com.melvero.flavormakers.domain.usecases

import androidx.annotation.VisibleForTesting
import com.melvero.flavormakers.data.source.remote.firebase.FeatureFlagRemoteDataSource
import com.melvero.flavormakers.tools.VersionManagerFacade

/**
 * Determine should hide or not from meal plan page
 */
class ShouldHideMealPlanUseCase(
    private val versionManager: VersionManagerFacade,
    private val featureFlagManager: FeatureFlagRemoteDataSource
) {
    /**
     * Short-circuits, so the feature flag is only read when isClubHouse returns true.
     */
    operator fun invoke(): Boolean = isClubHouse() && getHideMealPlan()

    @VisibleForTesting
    fun isClubHouse() = versionManager.isClubHouse()

    @VisibleForTesting
    fun getHideMealPlan() = featureFlagManager.getShouldHideMealPlan()
}
