/*
 * Declares the competition screens' navigation actions; recipe details takes an optional
 * candidate, while sharing requires both the contest and a candidate.
 */
package com.melvero.flavormakers.features.competition

import com.melvero.flavormakers.domain.model.Contest
import com.melvero.flavormakers.domain.model.Recipe

interface CompetitionNavigation {
    fun popBackStack()
    fun navigateToNoInternet()
    fun navigateToRecipeDetails(recipe: Recipe, recipeCandidate: RecipeCandidate?)
    fun navigateToError()
    fun navigateToCompetitionRules(contest: Contest)
    fun navigateToShareCompetition(contest: Contest, recipeCandidate: RecipeCandidate)
}
