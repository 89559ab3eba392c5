/*
 * Adds one to the stored meal-plan counter and returns true only when the new count is exactly 2,
 * so a stored 1 becomes 2 and gives true.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.repository.IPreferenceRepository

class CheckShowRateAppFlowAddMealPlanSecondTimeUseCase(private val preferenceRepository: IPreferenceRepository) {
    fun execute(): Boolean {
        preferenceRepository.rateAppRecipesAddedToMealPlan = preferenceRepository.rateAppRecipesAddedToMealPlan + 1L
        return preferenceRepository.rateAppRecipesAddedToMealPlan == 2L
    }
}
