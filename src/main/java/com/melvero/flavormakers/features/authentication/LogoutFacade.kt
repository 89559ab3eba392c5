/*
 * Removes the signed-in user's locally stored data on logout. It clears preferences, recipes,
 * products, meal plans and meal-plan preferences in turn, then tells the sync state facade that
 * the user has logged out.
 */
package com.melvero.flavormakers.features.authentication

import com.melvero.flavormakers.domain.repository.IMealPlanPreferencesRepository
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.repository.IProductRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.features.SyncStateFacade

class LogoutFacade(
        val preferenceRepository: IPreferenceRepository,
        val recipeRepository: IRecipeRepository,
        val productRepository: IProductRepository,
        val mealPlanRepository: IMealPlanRepository,
        val mealPlanPreferencesRepository: IMealPlanPreferencesRepository,
        val syncStateFacade: SyncStateFacade
) {
    /**
     * Steps run one after another in the calling coroutine, and nothing here catches exceptions,
     * so a failing clear stops all of the steps after it.
     */
    suspend fun clearUserLocalDataSafely() {
        preferenceRepository.clearUserPreferences()
        recipeRepository.clear()
        productRepository.clear()
        mealPlanRepository.clear()
        mealPlanPreferencesRepository.clear()
        // This runs only after every repository above has been cleared.
        syncStateFacade.onUserLogout()
    }
}
