/*
 * Contract pairing a My Recipes navigation request with its observable stream.
 */
package com.melvero.flavormakers.navigation

import androidx.lifecycle.LiveData

interface NavigationMediator {
    val actionNavigateToMyRecipes: LiveData<Unit>
    fun onNavigationToMyRecipes()
}
