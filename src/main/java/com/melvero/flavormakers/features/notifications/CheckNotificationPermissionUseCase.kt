/*
 * Decides from stored preferences whether the notifications prompt should appear.
 */
package com.melvero.flavormakers.features.notifications

import com.melvero.flavormakers.domain.repository.IPreferenceRepository

class CheckNotificationPermissionUseCase(
    private val preferences: IPreferenceRepository,
) {
    fun enableScreen() {
        preferences.shouldAskNotificationPermission = true
    }

    /**
     * A random modal always shows; otherwise the prompt shows only if never asked and asking is
     * enabled.
     */
    operator fun invoke(isRandomModal: Boolean = false): Boolean {
        return isRandomModal ||
                (!preferences.hasAskedNotificationPermission &&
                        preferences.shouldAskNotificationPermission)
    }

    /**
     * At 100 recipes or fewer it returns false. At 150 it defers to the overload above, passing
     * isFromDetailsScreen as isRandomModal.
     */
    operator fun invoke(recipeCount: Int, isFromDetailsScreen: Boolean = false): Boolean {
        return when {
            recipeCount > 100 -> invoke(isFromDetailsScreen)
            else -> false
        }
    }

    companion object
}
