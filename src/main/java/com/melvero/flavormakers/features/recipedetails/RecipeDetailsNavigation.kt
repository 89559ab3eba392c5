/*
 * Declares the navigation actions the recipe details flow can request, on top of the connectivity
 * and back stack navigation it inherits. An implementer must provide all of them.
 */
package com.melvero.flavormakers.features.recipedetails

import com.melvero.flavormakers.domain.model.Contest
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.features.competition.RecipeCandidate
import com.melvero.flavormakers.features.connectivity.ConnectivityNavigation
import com.melvero.flavormakers.features.notifications.NotificationsModalSourceSettings
import com.melvero.flavormakers.navigation.BackStackNavigation

interface RecipeDetailsNavigation :
    ConnectivityNavigation,
    BackStackNavigation {
    /**
     * addToMealPlan and fromMealPlan are separate flags of the same type. Naming them at the call
     * site keeps them from being swapped.
     */
    fun navigateToSaveRecipe(addToMealPlan: Boolean, recipe: Recipe, fromMealPlan: Boolean)
    fun navigateToCompetition(contestId: String)
    fun navigateToShareCompetition(contest: Contest, recipeCandidate: RecipeCandidate)
    fun dismissPreviousLoginDialogIfNeeded()
    fun navigateToJoinFlavorMaker()
    fun navigateToAskNotificationsPermission(source: NotificationsModalSourceSettings)
}
