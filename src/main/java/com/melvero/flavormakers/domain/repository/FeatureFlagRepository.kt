/*
 * Exposes remote feature flags and meal-plan texts as getter properties. Each read asks the remote
 * data source again, and this class caches nothing.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.remote.firebase.FeatureFlagRemoteDataSource

internal class FeatureFlagRepository(
    private val featureFlagRemoteDataSource: FeatureFlagRemoteDataSource
) : IFeatureFlagRepository {
    override val shouldInstantAppHideRecipePreparation: Boolean
        get() = featureFlagRemoteDataSource.getShouldInstantAppHideRecipePreparation()

    override val shouldDisplayTabBarMealPlan: Boolean
        get() = featureFlagRemoteDataSource.getShouldDisplayTabBarMealPlan()

    override val mealPlanActivationButtonText: String
        get() = featureFlagRemoteDataSource.getMealPlanActivationButtonText()

    override val mealPlanActivationText: String
        get() = featureFlagRemoteDataSource.getMealPlanActivationText()

    /**
     * No dispatcher is applied here, so this suspends in the caller's own context. It returns the
     * source's Boolean result unchanged.
     */
    override suspend fun load(): Boolean = featureFlagRemoteDataSource.loadConfig()
}
