package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.remote.firebase.FeatureFlagRemoteDataSource

internal class FeatureFlagRepository(
    private val featureFlagRemoteDataSource: FeatureFlagRemoteDataSource
) : IFeatureFlagRepository {
    /**
     * Getters delegate on every read, with no caching here, so values follow whatever config the
     * data source last loaded.
     */
    override val shouldInstantAppHideRecipePreparation: Boolean
        get() = featureFlagRemoteDataSource.shouldInstantAppHideRecipePreparation

    override val shouldDisplayTabBarMealPlan: Boolean
        get() = featureFlagRemoteDataSource.shouldDisplayTabBarMealPlan

    override fun getMealPlanActivationButtonText(): String = featureFlagRemoteDataSource.getMealPlanActivationButtonText()

    override fun getMealPlanActivationText(): String = featureFlagRemoteDataSource.getMealPlanActivationText()

    /**
     * Returns the data source's load result unchanged.
     */
    override suspend fun load(): Boolean = featureFlagRemoteDataSource.loadConfig()
}
