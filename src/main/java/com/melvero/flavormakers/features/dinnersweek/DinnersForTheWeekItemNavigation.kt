/*
 * Callback through which a dinner row opens a dialog for its recipe.
 */
package com.melvero.flavormakers.features.dinnersweek

import com.melvero.flavormakers.domain.model.Recipe

interface DinnersForTheWeekItemNavigation {
    fun navigateToRecipeDialog(recipe: Recipe)
}
