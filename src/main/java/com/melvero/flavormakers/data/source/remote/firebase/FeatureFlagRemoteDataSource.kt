/*
 * Defines the remote feature-flag contract: a suspend loadConfig reports success as a Boolean, and
 * synchronous getters return join-screen texts, meal-plan texts and display switches.
 */
package com.melvero.flavormakers.data.source.remote.firebase

interface FeatureFlagRemoteDataSource {
    suspend fun loadConfig(): Boolean
    fun getJoinFlavorMakerTitle(): String
    fun getJoinFlavorMakerHeading(): String
    fun getJoinFlavorMakerBookmark(): String
    fun getJoinFlavorMakerMealPlan(): String
    fun getShouldDisplaySignWall(): Boolean
    fun getShouldDisplayTabBarMealPlan(): Boolean
    fun getShouldHideMealPlan(): Boolean
    fun getMealPlanActivationText(): String
    fun getMealPlanActivationButtonText(): String
    fun getShouldInstantAppHideRecipePreparation(): Boolean
}
