/*
 * A suspending Boolean load, plus read-only flags and meal-plan activation texts.
 */
package com.melvero.flavormakers.domain.repository

interface IFeatureFlagRepository {
    suspend fun load(): Boolean
    val shouldInstantAppHideRecipePreparation: Boolean
    val shouldDisplayTabBarMealPlan: Boolean
    val mealPlanActivationText: String
    val mealPlanActivationButtonText: String
}
